package app.account

import event.ErrorEvent
import event.LoadingEvent
import event.ResultEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun CoroutineScope.loadingState(
    owner: BaseViewModel,
    showLoading: Boolean,
    block: suspend CoroutineScope.() -> Result<Any>
) {
    if (showLoading) {
        // The loading event is posted before the block runs, so observers see it first.
        owner.status.value = LoadingEvent(null, null)
    }
    val result = block.invoke(this)
    if (result.isSuccess) {
        // A success posts the block's value as the result event.
        owner.status.value = ResultEvent(result.getOrThrow(), null)
    }
    if (result.exceptionOrNull() != null) {
        // The error is marked unhandled so observers treat it as new.
        val event = ErrorEvent(null, result.exceptionOrNull())
        event.handled = false
        owner.status.value = event
    }
}

/**
 * The coroutine body BaseViewModel.launchInScope starts: runs the block with loading, success and
 * error posted to the owner's status. The trailing continuation is unused.
 */
class LoadingStateCoroutine(
    private val showLoading: Boolean,
    private val owner: BaseViewModel,
    private val block: suspend CoroutineScope.() -> Result<Any>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadingState(owner, showLoading, block)
}

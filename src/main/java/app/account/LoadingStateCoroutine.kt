package app.account

import event.ErrorEvent
import event.LoadingEvent
import event.ResultEvent
import kotlinx.coroutines.CoroutineScope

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

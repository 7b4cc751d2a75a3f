package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the block in the calling scope */
private suspend fun CoroutineScope.delegateCall(block: suspend CoroutineScope.() -> Unit) {
    block(this)
}

/** The coroutine body BaseViewModel.launchInViewModel starts. The trailing continuation is unused. */
class DelegateCoroutine(
    private val block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.delegateCall(block)
}

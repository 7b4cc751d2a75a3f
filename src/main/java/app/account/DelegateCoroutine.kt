package app.account

import kotlinx.coroutines.CoroutineScope

/** Runs the block in the calling scope */
private suspend fun CoroutineScope.delegateCall(block: suspend CoroutineScope.() -> Unit) {
    block(this)
}

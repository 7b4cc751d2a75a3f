package app.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a coroutine body that calls the captured suspend [block] with [input]
 * and returns its result.
 */
internal fun capturedSuspendCall(
    block: suspend (Any?) -> Any?,
    input: Any?
): suspend CoroutineScope.() -> Any? = { block(input) }

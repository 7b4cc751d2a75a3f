/*
 * Runs a suspending block and reports the outcome to a completer. A result resumes it, any other
 * throwable resumes it with that exception, and cancellation marks it cancelled.
 */
package app.work.constraints

import app.futures.CompleterFuture
import app.futures.ResultCompleter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.runCompletion(
    block: suspend CoroutineScope.() -> Any?,
    completer: ResultCompleter
) {
    try {
        val result = block()
        completer.resume(result)
    } catch (e: CancellationException) {
        // Mark the completer cancelled and release its references once its future is cancelled
        completer.cancelled = true
        val task: CompleterFuture? = completer.task
        // References are cleared only when a task exists and its future accepts cancellation;
        // otherwise they stay set.
        if (task != null && task.future.cancel(true)) {
            completer.value = null
            completer.task = null
            completer.extra = null
        }
    } catch (e: Throwable) {
        completer.resumeWithException(e)
    }
}

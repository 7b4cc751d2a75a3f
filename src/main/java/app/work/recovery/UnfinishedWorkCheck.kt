/*
 * Logs that unfinished work could not be checked, backs off for a time that grows with the attempt
 * number, then always returns true.
 */
package app.work.recovery

import app.work.constraints.LoggerProvider
import kotlinx.coroutines.delay
import kotlin.math.min

suspend fun checkUnfinishedWork(
    error: Throwable?,
    attempt: Long
): Boolean {
    LoggerProvider.get().warn(TAG, "Cannot check for unfinished work", error)
    // Wait 30 seconds per attempt, capped at MAX_DELAY_MILLIS
    val duration = min(attempt * 30000, MAX_DELAY_MILLIS)
    delay(duration)
    return true
}

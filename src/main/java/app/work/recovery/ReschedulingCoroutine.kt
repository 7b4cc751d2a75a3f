/*
 * Delegates to the given scheduler's reschedule and returns whatever it returns.
 */
package app.work.recovery

suspend fun rescheduleWork(worker: WorkScheduler) = worker.reschedule()

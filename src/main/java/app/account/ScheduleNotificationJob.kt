/*
 * Marks one stored notification as read in the local notifications DAO, reached through the given
 * AutoConnectJob's repository, using the id of the notification passed in.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import app.actions.NotificationRepository
import com.pq.hosting.domain.model.Notification
import kotlin.coroutines.Continuation

class ScheduleNotificationJob(
    private val viewModel: AutoConnectJob,
    private val notification: Notification
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted but not kept, so both constructors build the same job.
     */
    constructor(viewModel: AutoConnectJob, notification: Notification, completion: Continuation<*>?) : this(viewModel, notification)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    // The names this job reads, handed on to the view model's repository and its notifications DAO.
    private val AutoConnectJob.notificationRepository get() = repository
    private val NotificationRepository.database get() = notificationsDao

    suspend operator fun invoke() {
        val memoryRepo = viewModel.notificationRepository.database
        memoryRepo.markAsRead(notification.id)
    }
}

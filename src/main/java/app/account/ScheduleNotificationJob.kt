package app.account

import com.pq.hosting.domain.model.Notification
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScheduleNotificationJob(
    private val viewModel: AutoConnectJob,
    private val notification: Notification,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val memoryRepo = viewModel.repository.notificationsDao
        // Only the notification id is passed; other fields of the notification are not used.
        memoryRepo.markAsRead(notification.id)
    }
}

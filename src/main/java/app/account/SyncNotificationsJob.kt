package app.account

import app.core.TaskRunner
import blocks.SaveNotificationsBlock
import com.pq.hosting.domain.response.NotificationResponse
import storage.NotificationEntity

class SyncNotificationsJob(private val viewModel: AutoConnectJob) {

    suspend operator fun invoke(): Result<List<NotificationResponse>> {
        return viewModel.notificationRepository.fetchUnreadCount().onSuccess { list ->
            val memoryRepo = viewModel.notificationRepository.database
            // Every fetched item is stored as unread, whatever its server state.
            val entities = list.map {
                // createdate is multiplied by 1000; for example, 1700000000 becomes 1700000000000.
                NotificationEntity(
                    id = it.id,
                    subject = it.subject,
                    message = it.message,
                    timestamp = it.timestamp,
                    createdate = it.createdate * 1000,
                    isRead = false
                )
            }
            // Saving runs on the database dispatcher, so it stays on that store's own thread pool.
            TaskRunner.run(memoryRepo.dispatcher, SaveNotificationsBlock(memoryRepo, 4, entities))
        }
    }
}

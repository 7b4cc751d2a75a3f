package app.account

import app.core.TaskRunner
import com.pq.hosting.domain.model.Notification
import tasks.ScheduleBlock

class ScheduleNotificationJob(
    private val viewModel: AutoConnectJob,
    private val notification: Notification
) {

    suspend operator fun invoke() {
        val memoryRepo = viewModel.notificationRepository.database
        // Only the notification id is passed, with the fixed value 1; other fields of the
        // notification are not used.
        TaskRunner.run(memoryRepo.dispatcher, ScheduleBlock(memoryRepo, notification.id, 1))
    }
}

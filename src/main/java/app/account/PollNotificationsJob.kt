package app.account

import kotlinx.coroutines.CoroutineScope
import app.actions.NotificationRepository
import kotlin.coroutines.Continuation

class PollNotificationsJob(private val viewModel: AutoConnectJob, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    // The names this job reads, handed on to the view model's repository and its notifications DAO.
    private val AutoConnectJob.notificationRepository get() = repository
    private val NotificationRepository.database get() = notificationsDao


    suspend operator fun invoke() {
        val memoryRepo = viewModel.notificationRepository.database
        // Deletes every stored notification; nothing is sent to the backend.
        memoryRepo.clear()
    }
}

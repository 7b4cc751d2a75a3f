/*
 * Pulls notifications from the remote side of the AutoConnectJob's repository and stores them
 * locally. On success each response is mapped to a NotificationEntity, and the whole list is
 * inserted into the notifications DAO in one call. On failure nothing is stored and the failed
 * Result is returned.
 */
package app.account

import com.pq.hosting.domain.response.NotificationResponse
import database.NotificationEntity
import kotlinx.coroutines.CoroutineScope
import app.actions.NotificationRepository
import kotlin.coroutines.Continuation

class SyncNotificationsJob(private val viewModel: AutoConnectJob, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<List<NotificationResponse>> {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    // The names this job reads, handed on to the view model's repository, its remote fetch and its notifications DAO.
    private val AutoConnectJob.notificationRepository get() = repository
    private suspend fun NotificationRepository.fetchUnreadCount() = getRemoteTrials()
    private val NotificationRepository.database get() = notificationsDao


    suspend operator fun invoke(): Result<List<NotificationResponse>> {
        return viewModel.notificationRepository.fetchUnreadCount().onSuccess { list ->
            val memoryRepo = viewModel.notificationRepository.database
            val entities = list.map {
                NotificationEntity(
                    it.id,
                    it.subject,
                    it.message,
                    it.image,
                    it.createdate * 1000,
                    false
                )
            }
            memoryRepo.insert(entities)
        }
    }
}

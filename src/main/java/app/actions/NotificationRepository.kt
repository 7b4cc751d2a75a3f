package app.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class NotificationRepository(
    private val apiService: AuthApi,
    private val notificationsDao: NotificationsDao
) {

    // Local Room Data
    val unreadNotificationsCount: LiveData<Int> =
        notificationsDao.getUnreadCountNotifications()

    /**
     * A null list from the DAO is mapped to an empty list, so observers never receive null.
     */
    val allNotifications: LiveData<List<Notification>> =
        Transformations.map(notificationsDao.getAllNotifications()) { list ->
            list?.toNotifications() ?: emptyList()
        }

    // Remote API Data
    suspend fun getRemoteTrials() = apiService.getTrials()
}

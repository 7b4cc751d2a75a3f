/*
 * Serves notification data from two sources: LiveData from the local dao for the unread count and
 * the notification list, and a suspend call to apiService for trials. The stored entities are
 * converted to Notification objects through ActionDispatcher each time the dao's list emits.
 */
package app.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.sequence.ActionDispatcher
import com.pq.hosting.domain.model.Notification
import dao.AppContext
import database.NotificationEntity

class NotificationRepository(
    private val apiService: AuthApi,
    val notificationsDao: AppContext
) {

    // Local Room Data
    val unreadNotificationsCount: LiveData<Int> =
        notificationsDao.getUnreadCountNotifications()

    /**
     * A null emission from the dao becomes an empty list rather than null.
     */
    val allNotifications: LiveData<List<Notification>> =
        Transformations.map(notificationsDao.getAllNotifications()) { list ->
            list?.toNotifications() ?: emptyList()
        }

    /**
     * The cast checks only that the result is a List, not the type of its elements.
     */
    @Suppress("UNCHECKED_CAST")
    private fun List<NotificationEntity>.toNotifications() =
        ActionDispatcher(7, this@NotificationRepository).invoke(this) as List<Notification>

    // Remote API Data
    suspend fun getRemoteTrials() = apiService.getTrials()
}

/** androidx.lifecycle's LiveData.map (Transformations.map) under the name the repository calls. */
private object Transformations {
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}

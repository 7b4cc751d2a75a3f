package com.pq.hosting.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.actions.AuthApi
import app.core.SwitchProvider
import app.storage.PreferencesStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pq.hosting.R
import com.pq.hosting.activities.MainActivity
import dao.AppContext
import database.NotificationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Push messages: a new token is stored and the device subscribed with it; a message is stored
 * as an unread notification and shown in the system tray.
 */
class NotificationsMessagingService : FirebaseMessagingService() {

    @Suppress("UNCHECKED_CAST")
    private val preferencesStore: PreferencesStore by lazy(SwitchProvider(23, this) as () -> PreferencesStore)
    private val authApi: AuthApi by inject()
    private val notificationsDao: AppContext by inject()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        // commit, so the subscribe call below reads the new token.
        preferencesStore.preferences.edit().putString("com.pq.hosting.fire.base.token", token).commit()
        scope.launch { authApi.getAppConfig() }
    }

    /**
     * The data payload carries the fields of a backend notification: id, subject, message, image
     * and createdate (seconds). A message without an id gets the receive time as its id.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val now = System.currentTimeMillis()
        val entity = NotificationEntity(
            data["id"]?.toLongOrNull() ?: now,
            data["subject"].orEmpty(),
            data["message"].orEmpty(),
            data["image"].orEmpty(),
            data["createdate"]?.toLongOrNull()?.times(1000) ?: now,
            false
        )
        scope.launch { notificationsDao.insert(listOf(entity)) }
        show(entity)
    }

    private fun show(entity: NotificationEntity) {
        val manager = getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(entity.subject)
            .setContentText(entity.message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(entity.id.toInt(), notification)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL_ID = "notifications"
    }
}

package com.pq.hosting.fragments

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.account.AutoConnectJob
import app.account.PollNotificationsJob
import app.account.ScheduleNotificationJob
import com.google.firebase.messaging.RemoteMessage
import com.pq.hosting.domain.model.Notification
import com.pq.hosting.service.NotificationsMessagingService
import com.pq.hosting.stub.BackendServer
import kotlinx.coroutines.runBlocking
import com.pq.hosting.signInAnn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Notifications: sync, read state and badge, clear all, push (issue 11). */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreensTest {
    private lateinit var server: BackendServer
    private lateinit var vm: AutoConnectJob

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("hosting.api.url", server.baseUrl())
        runBlocking {
            signInAnn()
        }
        // Both notifications exist before the model is built, so the first sync must pick them up.
        server.notify("ann@example.org", "Welcome", "Hello <b>Ann</b>", "")
        server.notify("ann@example.org", "Maintenance", "Tonight", "")
        vm = AutoConnectJob(get(app.actions.NotificationRepository::class.java))
        // Observing forever keeps both LiveData active without a lifecycle owner, so their values
        // keep updating.
        vm.notifications.observeForever { }
        vm.unreadCount.observeForever { }
        // The model's initial sync has to finish before the tests read anything.
        settle()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("hosting.api.url")
    }

    /**
     * Sleeping and idling five times, about half a second in all, lets background work finish and
     * its main-thread posts run.
     */
    private fun settle() {
        repeat(5) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun list() = vm.notifications.value as List<Notification>

    @Test
    fun aSyncStoresTheBackendsNotifications() {
        assertEquals(setOf("Welcome", "Maintenance"), list().map { it.subject }.toSet())
        // Both notifications start unread.
        assertEquals(2, vm.unreadCount.value)
    }

    @Test
    fun openingOneMarksItReadAndTheBadgeDrops() {
        val first = list().first { it.subject == "Welcome" }
        // This opens the Welcome notification on the model's scope, and the read mark should
        // follow.
        vm.launchInViewModel(ScheduleNotificationJob(vm, first, null) as (Any?, Any?) -> Any?)
        settle()
        assertTrue(list().first { it.subject == "Welcome" }.isRead)
        assertEquals(1, vm.unreadCount.value)
        // a sync (refresh, or the next screen's model) keeps the read mark
        vm.refresh()
        settle()
        assertTrue(list().first { it.subject == "Welcome" }.isRead)
        assertEquals(1, vm.unreadCount.value)
    }

    @Test
    fun clearAllEmptiesTheList() {
        // PollNotificationsJob clears everything, as the emptied list and zero badge show.
        vm.launchInViewModel(PollNotificationsJob(vm, null) as (Any?, Any?) -> Any?)
        settle()
        assertTrue(list().isEmpty())
        assertEquals(0, vm.unreadCount.value)
    }

    @Test
    fun aPushedMessageIsStoredAndShown() {
        val service = Robolectric.buildService(NotificationsMessagingService::class.java).create().get()
        // The push carries its fields as string data. Id 77 is not on the backend, so finding it
        // proves the push path stored it.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("id", "77").addData("subject", "Pushed")
            .addData("message", "Now").addData("createdate", "1700000000").build())
        settle()
        assertTrue(list().any { it.id == 77L && it.subject == "Pushed" })
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one system notification must be posted, and android.title is its title extra.
        assertEquals("Pushed", shadowOf(manager).allNotifications.single().extras.getString("android.title"))
    }
}

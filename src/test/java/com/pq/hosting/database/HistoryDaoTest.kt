package com.pq.hosting.database

import android.app.Application
import androidx.room.Room
import app.actions.ServerRepository
import database.HistoryRecord
import database.NotificationEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryDaoTest {

    /**
     * Start and end are 60 apart, matching the duration of 60. The other fields are fixed, so rows
     * differ only by id, start time and active flag.
     */
    private fun record(id: String, startTime: Long, isActive: Boolean) =
        HistoryRecord(id, 60, "remarks", "DE", startTime, startTime + 60, 10, 20, isActive)

    @Test
    fun aNewSessionMakesTheEarlierOnesInactiveAndClearEmptiesBoth() = runBlocking {
        // The in-memory database keeps nothing between tests, so every test begins with empty
        // tables.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StarkDataBase::class.java).build()
        try {
            // as V2RayVpnService records each session: active
            val repository = ServerRepository(db.HistoryStore())
            // All three rows go in as active, and the store itself must leave only the newest one
            // active. getOrThrow makes a failed insert fail the test instead of passing unnoticed.
            for ((id, start) in listOf("a" to 1000L, "b" to 2000L, "c" to 3000L)) repository.insertHistory(record(id, start, true)).getOrThrow()
            // the "Latest session" card reads the active row (HistoryViewModel's query)
            fun latest() = db.query("SELECT id FROM history where isActive==1", null).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

            assertEquals(listOf("c"), latest())
            // oldest first: loadHistory reverses the list to show the newest on top
            assertEquals(listOf("a", "b"), db.HistoryStore().getInactiveHistory().map { it.id })

            // Clearing must remove active and inactive rows alike.
            repository.clearSessionHistory().getOrThrow()
            assertEquals(emptyList<String>(), latest())
            assertEquals(emptyList<HistoryRecord>(), db.HistoryStore().getInactiveHistory())
        } finally {
            // This sits in finally so a failed assertion still closes the database.
            db.close()
        }
    }

    @Test
    fun notificationsDaoInsertsMarksReadAndClears() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StarkDataBase::class.java).build()
        try {
            val dao = db.ContextApp()
            fun unread() = db.query("SELECT COUNT(*) FROM notifications WHERE isRead = 0", null)
                .use { it.moveToFirst(); it.getInt(0) }
            dao.insert(listOf(1L, 2L).map { NotificationEntity(it, "s", "m", "", 1000 * it, false) })
            dao.markAsRead(1)
            assertEquals(1, unread())
            dao.clear()
            assertEquals(0, db.query("SELECT * FROM notifications", null).use { it.count })
        } finally {
            db.close()
        }
    }
}

package com.pq.hosting.database

import android.app.Application
import androidx.room.Room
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

    private fun record(id: String, startTime: Long, isActive: Boolean) =
        HistoryRecord(id, 60, "remarks", "DE", startTime, startTime + 60, 10, 20, isActive)

    @Test
    fun historyDaoReturnsOnlyActiveRowsInInsertOrder() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StarkDataBase::class.java).build()
        try {
            val dao = db.HistoryStore()
            val first = record("a", 1000, true)
            val second = record("b", 2000, false)
            val third = record("c", 3000, true)
            for (r in listOf(first, second, third)) dao.insert(r)

            // oldest first: loadHistory reverses the list to show the newest on top
            assertEquals(listOf(first, third), dao.getInactiveHistory())

            dao.clearV2Servers()
            assertEquals(emptyList<HistoryRecord>(), dao.getInactiveHistory())
        } finally {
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

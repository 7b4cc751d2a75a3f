package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import database.NotificationEntity
import java.util.concurrent.Callable

/**
 * Notifications DAO (the name is misleading: it is no Context); Room generates its implementation.
 * room-compiler 2.6.1 cannot read the Kotlin 2.4 metadata of kotlin.coroutines.Continuation, so
 * Room generates the blocking writes and the suspend ones run them as Room runs a suspend DAO
 * method: CoroutinesRoom.execute on the database's transaction dispatcher.
 */
@Dao
abstract class AppContext(private val database: RoomDatabase) {
    /**
     * Room reruns these LiveData queries whenever the notifications table changes, so the unread
     * count and the list follow the writes below.
     */
    @Query("SELECT COUNT(*) FROM notifications WHERE isRead = 0")
    abstract fun getUnreadCountNotifications(): LiveData<Int>

    /** Newest first. */
    @Query("SELECT * FROM notifications ORDER BY createdAt DESC")
    abstract fun getAllNotifications(): LiveData<List<NotificationEntity>>

    /** A notification already stored under the same id keeps its row and its read mark. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertBlocking(notifications: List<NotificationEntity>)

    /**
     * An id with no row updates nothing and raises no error.
     */
    @Query("UPDATE notifications SET isRead = 1 WHERE id = :id")
    protected abstract fun markAsReadBlocking(id: Long)

    @Query("DELETE FROM notifications")
    protected abstract fun clearBlocking()

    /**
     * The true argument runs each write inside one transaction, so a whole list is inserted or
     * none of it.
     */
    suspend fun insert(notifications: List<NotificationEntity>) =
        CoroutinesRoom.execute(database, true, Callable { insertBlocking(notifications) })

    suspend fun markAsRead(id: Long) =
        CoroutinesRoom.execute(database, true, Callable { markAsReadBlocking(id) })

    suspend fun clear() = CoroutinesRoom.execute(database, true, Callable { clearBlocking() })
}

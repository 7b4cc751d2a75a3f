package com.pq.hosting.database

import androidx.room.RoomDatabase
import dao.AppContext
import dao.HistoryStore

/**
 * Room generates the implementation; each abstract method returns one DAO bound to this database.
 */
abstract class StarkDataBase : RoomDatabase() {
    abstract fun HistoryStore(): HistoryStore

    abstract fun ContextApp(): AppContext
}

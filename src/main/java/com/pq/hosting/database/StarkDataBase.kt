package com.pq.hosting.database

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.AppContext
import dao.HistoryStore
import database.HistoryRecord
import database.NotificationEntity
import database.HistoryStore as HistoryStoreImpl

/**
 * Room generates the implementation; each abstract method returns one DAO bound to this database.
 * The history DAO is the hand-kept database.HistoryStore, one per database, so its getter is not
 * abstract.
 */
@Database(entities = [HistoryRecord::class, NotificationEntity::class], version = 1, exportSchema = false)
abstract class StarkDataBase : RoomDatabase() {
    private val historyStore by lazy { HistoryStoreImpl(this as StarkDataBase_Impl) }

    fun HistoryStore(): HistoryStore = historyStore

    abstract fun ContextApp(): AppContext
}

package dao

import database.HistoryRecord

/**
 * History DAO. Its implementation is database.HistoryStore, kept as Room generated it, and
 * StarkDataBase hands that one out; Room does not generate this DAO.
 */
interface HistoryStore {
    /** The rows whose isActive is 0 (the sessions before the latest), in table order (oldest insert first). */
    suspend fun getInactiveHistory(): List<HistoryRecord>

    /** Inserts the record, replacing a row with the same id. */
    suspend fun insert(record: HistoryRecord)

    /** Deletes every history row. */
    suspend fun clearV2Servers()

    /** Sets isActive to 0 on every history row. */
    suspend fun deactivateHistory()
}

package app.actions

import dao.HistoryStore
import database.HistoryRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerRepository(val database: HistoryStore) {

    /**
     * Runs the block on the IO dispatcher and turns any thrown exception into a failed Result.
     */
    private suspend fun <T> runOnDispatcher(block: suspend () -> T): Result<T> =
        withContext(Dispatchers.IO) {
            runCatching<T> { block() }
        }

    /** Records a finished VPN session as the latest (active) one; the earlier ones become inactive. */
    suspend fun insertHistory(record: HistoryRecord): Result<Unit> =
        runOnDispatcher {
            database.deactivateHistory()
            database.insert(record)
        }

    suspend fun clearSessionHistory(): Result<Unit> =
        runOnDispatcher {
            database.clearV2Servers()
        }
}

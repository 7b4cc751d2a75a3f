package app.account

import history.HistoryCallBlock

private suspend fun HistoryViewModel.runAsyncWithCallback() {
    val database = dataSource.database
    // Runs history call block 0 against the database
    A0.i.b(database.db, HistoryCallBlock(database, 0))
}

package app.account

import history.HistoryCallBlock

private suspend fun HistoryViewModel.runAsync() {
    // Each database call passes database.db together with a block built around the same database.
    val database = dataSource.database
    // Runs history call block 1 against the database
    A0.i.b(database.db, HistoryCallBlock(database, 1))
}

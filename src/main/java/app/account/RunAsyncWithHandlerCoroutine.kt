package app.account

import database.HistoryRecord

private suspend fun HistoryViewModel.runAsyncWithHandler(request: HistoryRecord?) {
    val database = dataSource.database
    // Runs the save block for the given record against the database
    database.insert(request!!)
}

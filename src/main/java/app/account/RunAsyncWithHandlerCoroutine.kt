package app.account

import database.HistoryRecord

private suspend fun HistoryViewModel.runAsyncWithHandler(request: HistoryRecord?) {
    val database = dataSource.database
    // Saves the given record, replacing a row with the same id
    database.insert(request!!)
}

package app.account

import blocks.SaveNotificationsBlock
import history.HistoryRecord

private suspend fun HistoryViewModel.runAsyncWithHandler(request: HistoryRecord?) {
    val database = dataSource.database
    // Runs the save block for the given record against the database
    A0.i.b(database.db, SaveNotificationsBlock(database, 3, request))
}

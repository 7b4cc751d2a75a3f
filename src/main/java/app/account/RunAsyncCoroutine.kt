package app.account


private suspend fun HistoryViewModel.runAsync() {
    // Each database call goes to the history DAO the repository holds.
    val database = dataSource.database
    // Marks every history row inactive
    database.deactivateHistory()
}

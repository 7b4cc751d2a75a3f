package app.account

private suspend fun HistoryViewModel.fetchList(): Result<List<String>> {
    // Failures are returned without logging or a status update.
    val result = dataSource.runRequest()
    if (result.isSuccess) {
        val list = result.getOrThrow()
        statusLive.value = list
    }
    return result
}

package app.account

import app.actions.loadHistory
import app.actions.ServerRepository
import com.pq.hosting.domain.model.History
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the active sessions into statusLive. */
class FetchListCoroutine(private val viewModel: HistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<List<History>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<History>> = viewModel.fetchList()
}

private suspend fun HistoryViewModel.fetchList(): Result<List<History>> {
    // Failures are returned without logging or a status update.
    val result = dataSource.runRequest()
    if (result.isSuccess) {
        val list = result.getOrThrow()
        statusLive.value = list
    }
    return result
}

/** The history load under the name fetchList calls: a failure comes back as a failed Result. */
private suspend fun ServerRepository.runRequest() = runCatching { loadHistory() }

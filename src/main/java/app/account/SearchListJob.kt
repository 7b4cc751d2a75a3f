package app.account

import event.DataEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sorguya göre liste arama işlemini yönetir.
 */
class SearchListJob(
    private val viewModel: MainViewModel,
    private val query: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<List<*>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<*>> {
        // Results go to products, not result, so search output stays apart from the full list.
        return viewModel.repository.getServers(query).onSuccess { data ->
            viewModel.navigationLive.postValue(DataEvent(data))
        }.onFailure {
            // Failures are only printed; the caller still gets the failed Result.
            it.printStackTrace()
        }
    }
}

/*
 * Searches servers by the given query through the view model's repository and, on success, posts
 * the result list wrapped in a DataEvent to navigationLive. A failure prints its stack trace, and
 * the Result goes back to the caller either way. The scope-taking invoke forwards to the
 * no-argument one.
 */
package app.account

import event.DataEvent
import app.actions.AuthApi
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sorguya göre liste arama işlemini yönetir.
 */
class SearchListJob(
    private val viewModel: MainViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Result<List<*>> {
    constructor(viewModel: MainViewModel, query: String, completion: Continuation<*>?) : this(viewModel, query)

    override suspend fun invoke(scope: CoroutineScope): Result<List<*>> = invoke()

    // The names this job reads, handed on to the view model's and the repository's members.
    private val MainViewModel.account_repo get() = repository
    /**
     * The query is passed through as given.
     */
    private suspend fun AuthApi.getListAccount(query: String) = getServers(query)
    private val MainViewModel.products get() = navigationLive as MutableLiveData<Any?>
    private fun MutableLiveData<Any?>.i(value: Any?) = postValue(value)

    suspend operator fun invoke(): Result<List<*>> {
        return viewModel.account_repo.getListAccount(query).onSuccess { data ->
            viewModel.products.i(DataEvent(data))
        }.onFailure {
            it.printStackTrace()
        }
    }
}

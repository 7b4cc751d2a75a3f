/*
 * Fetches the subscription list through the view model's repository and, on success, posts it in a
 * DataEvent to successLive. Failures only print their stack trace, and the Result goes back to the
 * caller either way.
 */
package app.account

import event.DataEvent
import app.actions.AuthApi
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Listeyi getirme işlemini yönetir.
 */
class FetchListJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<List<*>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<*>> = invoke()

    // The names this job reads, handed on to the view model's and the repository's members.
    private val MainViewModel.account_repo get() = repository
    private suspend fun AuthApi.getList() = getSubscriptions()
    /**
     * postValue can be called from any thread, so the success callback need not run on the main
     * thread.
     */
    private val MainViewModel.result get() = successLive as MutableLiveData<Any?>
    private fun MutableLiveData<Any?>.i(value: Any?) = postValue(value)

    suspend operator fun invoke(): Result<List<*>> {
        return viewModel.account_repo.getList().onSuccess { data ->
            viewModel.result.i(DataEvent(data))
        }.onFailure {
            it.printStackTrace()
        }
    }
}

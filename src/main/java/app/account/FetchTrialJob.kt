package app.account

import com.pq.hosting.domain.response.TrialItemResponse
import androidx.lifecycle.MutableLiveData
import app.actions.AuthApi
import event.ResultEvent as ErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Trial bilgisi çekme ve UI güncelleme işlemini yönetir.
 */
class FetchTrialJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<TrialItemResponse> {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    // The names this job reads, handed on to the view model's AuthApi and status (i posts a value).
    private val MainViewModel.account_repo get() = repository
    private suspend fun AuthApi.getTrialAccount() = getTrialItem()
    private val MainViewModel.account get() = status
    private fun <T> MutableLiveData<T>.i(value: T) = postValue(value)


    /**
     * Only a successful trial fetch clears the error state and starts a list refresh; on failure
     * the Result is returned unchanged.
     */
    suspend operator fun invoke(): Result<TrialItemResponse> {
        return viewModel.account_repo.getTrialAccount().onSuccess {
            viewModel.account.i(ErrorEvent(null, null))
            launchInScope(viewModel, FetchListJob(viewModel)::invoke)
        }
    }
}

/** The list refresh job for a view model, and BaseViewModel.launchInScope for a job's invoke. */
private fun FetchListJob(viewModel: MainViewModel) = FetchListJob(viewModel, null)
private fun launchInScope(viewModel: BaseViewModel, block: suspend (CoroutineScope) -> Any?) =
    BaseViewModel.launchInScope(viewModel, block as Function2<*, *, *>)

package app.account

import com.pq.hosting.domain.response.TrialItemResponse
import event.ErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Trial bilgisi çekme ve UI güncelleme işlemini yönetir.
 */
class FetchTrialJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<TrialItemResponse> {

    /**
     * Only a successful trial fetch clears the error state and starts a list refresh; on failure
     * the Result is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<TrialItemResponse> {
        return viewModel.repository.getTrialItem().onSuccess {
            viewModel.status.postValue(ErrorEvent(null, null))
            BaseViewModel.launchInScope(viewModel, FetchListJob(viewModel, null) as Function2<*, *, *>)
        }
    }
}

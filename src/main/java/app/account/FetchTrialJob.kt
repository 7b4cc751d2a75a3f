package app.account

import com.pq.hosting.domain.response.TrialItemResponse
import event.ErrorEvent

/**
 * Trial bilgisi çekme ve UI güncelleme işlemini yönetir.
 */
class FetchTrialJob(private val viewModel: MainViewModel) {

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

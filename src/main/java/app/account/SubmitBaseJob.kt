package app.account

import com.pq.hosting.domain.response.BaseResponse
import event.DataEvent

/**
 * Temel veri yükleme işlemini yönetir.
 */
class SubmitBaseJob(private val viewModel: MainViewModel) {

    /**
     * The same event is sent on success and failure, so listeners cannot tell them apart.
     */
    suspend operator fun invoke(): Result<BaseResponse> {
        return viewModel.account_repo.getAppRequest().onSuccess {
            viewModel.send_s.i(DataEvent(Unit))
        }.onFailure {
            viewModel.send_s.i(DataEvent(Unit))
        }
    }
}

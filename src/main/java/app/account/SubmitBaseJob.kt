package app.account

import com.pq.hosting.domain.response.BaseResponse
import event.DataEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Temel veri yükleme işlemini yönetir.
 */
class SubmitBaseJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Unit> {

    /**
     * The same event is sent on success and failure, so listeners cannot tell them apart.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        return viewModel.repository.getAppRequest().onSuccess {
            viewModel.dialogLive.postValue(DataEvent(Unit))
        }.onFailure {
            viewModel.dialogLive.postValue(DataEvent(Unit))
        }
    }
}

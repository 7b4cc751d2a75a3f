package app.account

import com.pq.hosting.domain.response.BaseResponse
import event.DataEvent
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Temel veri yükleme işlemini yönetir.
 */
class SubmitBaseJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Unit> {
    // The names this job reads, handed on to the view model's AuthApi and dialogLive (i posts a value).
    private val MainViewModel.account_repo get() = repository
    private val MainViewModel.send_s get() = dialogLive
    private fun <T> MutableLiveData<T>.i(value: T) = postValue(value)


    /**
     * The same event is sent on success and failure, so listeners cannot tell them apart.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        return viewModel.account_repo.getAppRequest().onSuccess {
            viewModel.send_s.i(DataEvent(Unit))
        }.onFailure {
            viewModel.send_s.i(DataEvent(Unit))
        }
    }
}

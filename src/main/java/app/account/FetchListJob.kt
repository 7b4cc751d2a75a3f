package app.account

import event.DataEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Listeyi getirme işlemini yönetir.
 */
class FetchListJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<List<*>> {

    /**
     * Also launched after a successful trial fetch, so results may refresh twice.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<List<*>> {
        return viewModel.repository.getSubscriptions().onSuccess { data ->
            viewModel.successLive.postValue(DataEvent(data))
        }.onFailure {
            it.printStackTrace()
        }
    }
}

package app.account

import event.DataEvent
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Çıkış yapma işlemini yönetir.
 */
class LogoutJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = invoke()

    // The names this job reads, handed on to the view model's members.
    private val MainViewModel.account_repo get() = repository
    private val MainViewModel.failure get() = dialogLive as MutableLiveData<Any?>
    private fun MutableLiveData<Any?>.i(value: Any?) = postValue(value)

    suspend operator fun invoke(): Result<Unit> {
        // Only a successful logout emits on failure; a failed logout emits nothing.
        return viewModel.account_repo.logout().onSuccess {
            viewModel.failure.i(DataEvent(Unit))
        }
    }
}

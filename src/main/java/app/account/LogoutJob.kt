package app.account

import event.DataEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Çıkış yapma işlemini yönetir.
 */
class LogoutJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        // Only a successful logout emits on failure; a failed logout emits nothing.
        return viewModel.repository.logout().onSuccess {
            viewModel.dialogLive.postValue(DataEvent(Unit))
        }
    }
}

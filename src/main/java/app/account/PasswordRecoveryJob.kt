/*
 * Sends a password recovery request built from the view model's three password fields and, on
 * success, sets a DataEvent carrying Unit on errorLive. On failure it only calls LogUtils.log, and
 * the Result from the repository is returned in both cases.
 */
package app.account

import app.work.recovery.LogUtils
import com.pq.hosting.domain.model.requests.PasswordRecoveryRequest
import event.DataEvent
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Şifre kurtarma işlemini yönetir.
 */
class PasswordRecoveryJob(private val viewModel: PasswordViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Any> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any> = invoke()

    // The names this job reads, handed on to the view model's members.
    private val PasswordViewModel.auth_repo get() = repository
    private val PasswordViewModel.error get() = errorLive as MutableLiveData<Any?>
    /**
     * Unlike postValue, setValue must be called on the main thread, so the success callback has to
     * run there.
     */
    private fun MutableLiveData<Any?>.i(value: Any?) = setValue(value)

    suspend operator fun invoke(): Result<Unit> {
        val request = PasswordRecoveryRequest(
            viewModel.newPassword,
            viewModel.oldPassword,
            viewModel.password
        )
        return viewModel.auth_repo.recoverPassword(request).onSuccess {
            viewModel.error.i(DataEvent(Unit))
        }.onFailure {
            LogUtils.log()
        }
    }
}

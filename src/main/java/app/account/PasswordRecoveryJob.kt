package app.account

import app.work.recovery.LogUtils
import com.pq.hosting.domain.model.requests.PasswordRecoveryRequest
import event.DataEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Şifre kurtarma işlemini yönetir.
 */
class PasswordRecoveryJob(private val viewModel: PasswordViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Any> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any> {
        // Argument order must match the PasswordRecoveryRequest constructor: newPassword holds
        // the link's userid, oldPassword its secret, then the password chosen.
        val request = PasswordRecoveryRequest(
            viewModel.newPassword,
            viewModel.oldPassword,
            viewModel.password
        )
        // Success is reported through error, which listeners read as completion.
        return viewModel.repository.recoverPassword(request).onSuccess {
            viewModel.errorLive.value = DataEvent(Unit)
        }.onFailure {
            LogUtils.log()
        }
    }
}

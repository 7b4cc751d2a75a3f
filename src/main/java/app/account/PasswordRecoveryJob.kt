package app.account

import app.work.recovery.LogUtils
import com.pq.hosting.domain.model.requests.PasswordRecoveryRequest
import event.DataEvent

/**
 * Şifre kurtarma işlemini yönetir.
 */
class PasswordRecoveryJob(private val viewModel: PasswordViewModel) {

    suspend operator fun invoke(): Result<Unit> {
        // Argument order must match the PasswordRecoveryRequest constructor: new, old, then
        // current password.
        val request = PasswordRecoveryRequest(
            viewModel.newPassword,
            viewModel.oldPassword,
            viewModel.password
        )
        // Success is reported through error, which listeners read as completion.
        return viewModel.auth_repo.recoverPassword(request).onSuccess {
            viewModel.error.i(DataEvent(Unit))
        }.onFailure {
            LogUtils.log()
        }
    }
}

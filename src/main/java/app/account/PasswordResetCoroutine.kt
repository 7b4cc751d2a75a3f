package app.account

import event.DataEvent
import app.work.recovery.LogUtils
import com.pq.hosting.domain.model.requests.PasswordResetRequest

private suspend fun EmailViewModel.passwordReset(): Result<Unit> {
    // The reset status carries the email so observers can show where the reset went.
    val result = repository.resetPassword(PasswordResetRequest(email))
    if (result.isSuccess) {
        statusLive.value = DataEvent(email)
    }
    // Success and failure are checked separately; exactly one branch runs for a given Result.
    if (result.exceptionOrNull() != null) {
        LogUtils.logError()
    }
    return result
}

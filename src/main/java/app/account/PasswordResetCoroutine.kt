/*
 * Sends a password-reset request for the stored email. On success the same email is posted to
 * statusLive, and on failure an error is logged. PasswordResetCoroutine passes the Result back
 * unchanged as Result<Any>.
 */
package app.account

import event.DataEvent
import app.work.recovery.LogUtils
import com.pq.hosting.domain.model.requests.PasswordResetRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun EmailViewModel.passwordReset(): Result<Unit> {
    val result = repository.resetPassword(PasswordResetRequest(email))
    if (result.isSuccess) {
        statusLive.value = DataEvent(email)
    }
    if (result.exceptionOrNull() != null) {
        LogUtils.logError()
    }
    return result
}

/** The job that asks the server to email a password-reset link. */
class PasswordResetCoroutine(private val viewModel: EmailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Any> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any> = viewModel.passwordReset()
}

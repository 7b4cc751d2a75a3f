/*
 * Signs in with the stored email and password, then fetches the user and refreshes config before
 * posting Unit to statusLive. LoginNoDetailsCoroutine returns this Result as Result<Any>.
 */
package app.account

import event.DataEvent
import app.work.recovery.LogUtils
import com.pq.hosting.domain.model.requests.LoginRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun LoginViewModel.loginNoDetails(): Result<Unit> {
    val result = repository.login(LoginRequest(email, password, null))
    if (result.isSuccess) {
        // This inner result shadows the login result, so the failure check and the returned value
        // below still refer only to login.
        val result = repository.fetchUser()
        if (result.isSuccess) {
            repository.refreshConfig()
            statusLive.value = DataEvent(Unit)
        }
    }
    if (result.exceptionOrNull() != null) {
        LogUtils.logError()
    }
    return result
}

/** The sign-in job BaseViewModel.launchInScope runs: login, then the account info and notifications. */
class LoginNoDetailsCoroutine(private val viewModel: LoginViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Any> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any> = viewModel.loginNoDetails()
}

/*
 * After registration, signs in with the new key, then loads the user and refreshes config. Unit is
 * posted to messageLive only when both calls succeed. Only the login result is returned and
 * logged, so a failed user fetch still yields success.
 */
package app.account

import event.DataEvent
import app.work.recovery.LogUtils
import com.pq.hosting.domain.model.requests.LoginRequest
import com.pq.hosting.domain.response.UserResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun RegisterViewModel.loginAfterRegister(response: UserResponse): Result<Unit> {
    // Country and address fill the first two LoginRequest slots, and the key from the register
    // response fills the third.
    val loginResult = repository.login(LoginRequest(country, address, response.key))
    if (loginResult.isSuccess) {
        val result = repository.fetchUser()
        if (result.isSuccess) {
            repository.refreshConfig()
            messageLive.value = DataEvent(Unit)
        }
    }
    if (loginResult.exceptionOrNull() != null) {
        LogUtils.logError()
    }
    return loginResult
}

/** The job that logs in with the account just registered. */
class LoginCoroutine(private val viewModel: RegisterViewModel, private val response: UserResponse, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Any> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any> = viewModel.loginAfterRegister(response)
}

/*
 * Registers an account from the form fields and the chosen country. On success it starts a
 * separate launched block that signs in with the returned response through loginAfterRegister.
 * RegisterCoroutine returns the register Result, not the login one.
 */
package app.account

import app.work.recovery.LogUtils
import com.pq.hosting.domain.model.requests.RegisterRequest
import com.pq.hosting.domain.response.SupportedCountry
import com.pq.hosting.domain.response.UserResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun RegisterViewModel.register(supportedCountry: SupportedCountry?): Result<UserResponse> {
    // A null supportedCountry throws NullPointerException here, before any request is sent.
    val registerRequest = RegisterRequest(country, address, name, supportedCountry!!.id)
    val result = repository.register(registerRequest)
    if (result.isSuccess) {
        val response = result.getOrThrow()
        // Login runs as its own loading-state job, so its progress and errors reach status
        // separately from this registration.
        launchInScope {
            loginAfterRegister(response)
        }
    }
    if (result.exceptionOrNull() != null) {
        LogUtils.logError()
    }
    return result
}

/** The job that registers the account with the selected country. */
class RegisterCoroutine(private val viewModel: RegisterViewModel, private val supportedCountry: SupportedCountry?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Any> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any> = viewModel.register(supportedCountry)
}

/** BaseViewModel.launchInScope (the loading-state wrapper in the view model's scope) for a block of this view model. */
@Suppress("UNCHECKED_CAST")
private fun RegisterViewModel.launchInScope(block: suspend CoroutineScope.() -> Result<Any>) =
    BaseViewModel.launchInScope(this, block as Function2<Any?, Any?, Any?>)

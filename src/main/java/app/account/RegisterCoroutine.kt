package app.account

import app.work.recovery.LogUtils
import com.pq.hosting.domain.model.requests.RegisterRequest
import com.pq.hosting.domain.response.SupportedCountry
import com.pq.hosting.domain.response.UserResponse

private suspend fun RegisterViewModel.register(supportedCountry: SupportedCountry?): Result<UserResponse> {
    // Throws NullPointerException when no country is selected, before any request is sent.
    val registerRequest = RegisterRequest(supportedCountry!!.id, country, address, name)
    val result = repository.register(registerRequest)
    if (result.isSuccess) {
        val response = result.getOrThrow()
        // Login runs in a separate launch, so this returns the register result without waiting for
        // login.
        launchInScope {
            loginAfterRegister(response)
        }
    }
    if (result.exceptionOrNull() != null) {
        LogUtils.logError()
    }
    return result
}

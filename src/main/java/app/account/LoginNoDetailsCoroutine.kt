package app.account

import event.DataEvent
import app.work.recovery.LogUtils
import com.pq.hosting.domain.model.requests.LoginRequest

private suspend fun LoginViewModel.loginNoDetails(): Result<Unit> {
    // Logs in with email and password only, with no third value.
    val result = repository.login(LoginRequest(email, password, null))
    if (result.isSuccess) {
        // This inner result shadows the login result; the login result is the one logged and
        // returned.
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

/*
 * Sends numbered authentication actions to VpnApi, casting the single Serializable argument to the
 * request type that each kind expects. Private aliases below map the names used here onto VpnApi's
 * own endpoints.
 */
package app.actions

import com.pq.hosting.domain.model.requests.LoginRequest
import com.pq.hosting.domain.model.requests.PasswordRecoveryRequest
import com.pq.hosting.domain.model.requests.PasswordResetRequest
import com.pq.hosting.domain.model.requests.RegisterRequest
import com.pq.hosting.domain.model.requests.SubscriptionCheckRequest
import java.io.Serializable

/**
 * If the argument does not match its kind, the cast throws ClassCastException before any call is
 * made. Kind 0 needs a String, and every kind outside 0 to 4 is treated as a subscription check.
 */
suspend fun AuthApi.runAuthAction(kind: Int, argument: Serializable): Any? =
    service.value.let { api ->
        when (kind) {
            0 -> api.fetchUser(argument as String)
            1 -> api.login(argument as LoginRequest)
            2 -> api.confirmPassword(argument as PasswordRecoveryRequest)
            3 -> api.resetPassword(argument as PasswordResetRequest)
            4 -> api.register(argument as RegisterRequest)
            else -> api.checkGoogleSubscription(argument as SubscriptionCheckRequest)
        }
    }

// The names runAuthAction uses: service.value is the built VpnApi (AuthApi.service is already the
// lazy's value), and the calls hand on to VpnApi's.
private val VpnApi.value get() = this
private suspend fun VpnApi.fetchUser(deviceId: String) = getVpnConfig(deviceId)
private suspend fun VpnApi.resetPassword(request: PasswordResetRequest) = recoverPassword(request)
private suspend fun VpnApi.checkGoogleSubscription(request: SubscriptionCheckRequest) = validateSubscription(request)

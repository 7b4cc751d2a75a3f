package app.actions

import com.pq.hosting.domain.model.requests.LoginRequest
import com.pq.hosting.domain.model.requests.PasswordRecoveryRequest
import com.pq.hosting.domain.model.requests.PasswordResetRequest
import com.pq.hosting.domain.model.requests.RegisterRequest
import com.pq.hosting.domain.model.requests.SubscriptionCheckRequest
import java.io.Serializable

suspend fun AuthApi.runAuthAction(kind: Int, argument: Serializable): Any? =
    service.let { api ->
        when (kind) {
            0 -> api.getVpnConfig(argument as String)
            1 -> api.login(argument as LoginRequest)
            2 -> api.confirmPassword(argument as PasswordRecoveryRequest)
            3 -> api.recoverPassword(argument as PasswordResetRequest)
            4 -> api.register(argument as RegisterRequest)
            else -> api.validateSubscription(argument as SubscriptionCheckRequest)
        }
    }

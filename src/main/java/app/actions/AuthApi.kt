/*
 * Wraps a lazily built VpnApi service in suspend calls that each return a Result instead of
 * throwing. Every call goes through execute on the IO dispatcher, then mapCatching unwraps the
 * body with requireData and, where needed, converts it through ConfigMapper. The preferences in
 * storage are the shared state: login and recoverPassword save the session token, fetchUser saves
 * the user profile, and getAppConfig and getAppRequest read the stored notification token. The
 * private extensions at the end give VpnApi's endpoints the names the methods above use.
 */
package app.actions

import app.storage.PreferencesStore
import com.pq.hosting.domain.EConfigType
import com.pq.hosting.domain.ServerConfig
import com.pq.hosting.domain.SubscriptionItem
import com.pq.hosting.domain.model.requests.LoginRequest
import com.pq.hosting.domain.model.requests.PasswordRecoveryRequest
import com.pq.hosting.domain.model.requests.PasswordResetRequest
import com.pq.hosting.domain.model.requests.RegisterRequest
import com.pq.hosting.domain.model.requests.SubscriptionCheckRequest
import com.pq.hosting.domain.response.BaseResponse
import com.pq.hosting.domain.model.requests.NotificationSubscriptionRequest
import com.pq.hosting.domain.response.NotificationResponse
import com.pq.hosting.domain.response.PublicIpResponse
import com.pq.hosting.domain.response.ServerConfigResponse
import com.pq.hosting.domain.response.SubscriptionDTO
import com.pq.hosting.domain.response.SupportedCountry
import com.pq.hosting.domain.response.TrialItemResponse
import com.pq.hosting.domain.response.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthApi(val storage: PreferencesStore) {

    /**
     * Built on first access, and that access happens inside an execute block, so a failure while
     * building it becomes a failed Result. A lazy initializer that throws is tried again on the
     * next access.
     */
    val service: VpnApi by lazy {
        ServiceCallable(VpnApi::class.java, 1, storage).invoke() as VpnApi
    }

    suspend fun getTrialItem(): Result<TrialItemResponse> {
        // mapCatching turns an exception from requireData into a failed Result, so a bad body
        // never reaches the caller as data.
        return execute { service.startTrial() }.mapCatching { it.requireData() }
    }

    suspend fun getTrials(): Result<List<NotificationResponse>> {
        return execute { service.listTrials() }.mapCatching { it.requireData() }
    }

    suspend fun getStatus(): Result<PublicIpResponse> {
        // Unlike the other calls, this one has no mapCatching step; whatever handleResponse
        // returns is the value of the Result.
        return execute { handleResponse(service.getIpInfo(Endpoints.outside("https://api.ipify.org/?format=json"))) }
    }

    suspend fun getServers(deviceId: String): Result<List<ServerConfig>> {
        // Every server entry is converted with the fixed type EConfigType.TROJAN, whatever the
        // response says.
        return execute { service.getServerConfigs(deviceId) }.mapCatching { response ->
            response.requireData().map { ConfigMapper.toServerConfig(it, EConfigType.TROJAN) }
        }
    }

    suspend fun getPlans(): Result<List<SupportedCountry>> {
        return execute { service.getCountries() }.mapCatching { it.requireData() }
    }

    suspend fun fetchUser(): Result<UserResponse> {
        // The cache write happens only after requireData succeeds, so a failed response leaves the
        // stored profile unchanged.
        return execute { service.getAccountInfo() }.mapCatching { response ->
            val user = response.requireData()
            // Cache the user profile locally as JSON
            storage.preferences.edit()
                .putString("com.pq.hosting.user", GsonHolder.gson.value.toJson(user, UserResponse::class.java))
                .apply()
            response.requireData()
        }
    }

    suspend fun getSubscriptions(): Result<List<Subscription>> {
        return execute { service.listSubscriptions() }.mapCatching { response ->
            response.requireData().map { ConfigMapper.toSubscription(it) }
        }
    }

    suspend fun login(request: LoginRequest): Result<Unit> {
        return execute { service.login(request) }.mapCatching { response ->
            val data = response.requireData()
            // The token is saved only once requireData succeeds. apply writes to disk
            // asynchronously, so the Result is returned before the write is flushed.
            storage.preferences.edit()
                .putString("com.pq.hosting.token", data.session)
                .apply()
        }
    }

    suspend fun recoverPassword(request: PasswordRecoveryRequest): Result<Unit> {
        return execute { service.confirmPassword(request) }.mapCatching { response ->
            val data = response.requireData()
            storage.preferences.edit()
                .putString("com.pq.hosting.token", data.session)
                .apply()
        }
    }

    suspend fun resetPassword(request: PasswordResetRequest): Result<Unit> {
        // The extension resetPassword already calls requireData inside execute, so an empty
        // mapCatching is enough to turn the body into Unit.
        return execute { service.resetPassword(request) }.mapCatching { }
    }

    suspend fun register(request: RegisterRequest): Result<UserResponse> {
        return execute { service.register(request) }.mapCatching { it.requireData() }
    }

    suspend fun logout(): Result<Unit> {
        return execute { service.removeGdprData() }.mapCatching { }
    }

    suspend fun refreshConfig(): Result<List<NotificationResponse>> {
        // This calls getNotifications, the same endpoint getTrials reaches through listTrials.
        return execute { service.getNotifications() }.mapCatching { it.requireData() }
    }

    suspend fun checkSubscription(request: SubscriptionCheckRequest): Result<Unit> {
        return execute { service.validateSubscription(request) }.mapCatching { it.requireData() }
    }

    suspend fun getAppConfig(): Result<Unit> {
        // If the token key has never been set, getString returns null and that null goes into the
        // request unchanged.
        return execute { service.subscribeDevice(NotificationSubscriptionRequest(storage.preferences.getString("com.pq.hosting.fire.base.token", null))) }.mapCatching { it.requireData() }
    }

    /** Unsubscribes this device from the notifications, as sign-out does. */
    suspend fun getAppRequest(): Result<Unit> {
        return execute { service.unsubscribeDevice(NotificationSubscriptionRequest(storage.preferences.getString("com.pq.hosting.fire.base.token", null))) }.mapCatching { it.requireData() }
    }

    // Runs the call on the IO dispatcher and captures any failure in the result
    private suspend fun <T> execute(block: suspend () -> T): Result<T> {
        return withContext(Dispatchers.IO) {
            runCatching { block() }
        }
    }
}

// The names this file gives the API's calls and the mapper, handed on to VpnApi and database.ConfigMapper.
private typealias Subscription = SubscriptionItem
/**
 * Each alias forwards to a single VpnApi method, so the calls in AuthApi can be renamed here
 * without touching the interface.
 */
private suspend fun VpnApi.startTrial() = activateTrial()
/**
 * The trial list is fetched from the notifications endpoint.
 */
private suspend fun VpnApi.listTrials() = getNotifications()
private suspend fun VpnApi.getServerConfigs(deviceId: String) = getVpnConfig(deviceId)
private suspend fun VpnApi.getCountries() = getAvailableCountries()
private suspend fun VpnApi.getAccountInfo() = getInfo()
private suspend fun VpnApi.listSubscriptions() = getVpnList()
// A failed response fails the call, as requireData does.
private suspend fun VpnApi.resetPassword(request: PasswordResetRequest) = recoverPassword(request).requireData()
/**
 * Calling requireData here means a failed delete throws inside execute rather than in the later
 * mapCatching step.
 */
private suspend fun VpnApi.removeGdprData() = deleteAccount().requireData()
/**
 * Forwards to database.ConfigMapper; toSubscription returns a SubscriptionItem, which the
 * Subscription alias names for getSubscriptions.
 */
private object ConfigMapper {
    fun toServerConfig(response: ServerConfigResponse, type: EConfigType) = database.ConfigMapper.toServerConfig(response, type)
    fun toSubscription(dto: SubscriptionDTO) = database.ConfigMapper.toSubscriptionItem(dto)
}

/*
 * Declares the backend's HTTP endpoints for Retrofit to implement, covering account, VPN
 * subscription, device notification and public IP calls. Each call suspends and returns a Retrofit
 * Response, so HTTP error codes arrive as a non-successful Response rather than an exception.
 * Every body except getIpInfo's is wrapped in BaseResponse. Paths resolve against the base URL the
 * Retrofit instance is built with.
 */
package app.actions

import com.pq.hosting.domain.model.requests.LoginRequest
import com.pq.hosting.domain.model.requests.NotificationSubscriptionRequest
import com.pq.hosting.domain.model.requests.PasswordRecoveryRequest
import com.pq.hosting.domain.model.requests.PasswordResetRequest
import com.pq.hosting.domain.model.requests.RegisterRequest
import com.pq.hosting.domain.model.requests.SubscriptionCheckRequest
import com.pq.hosting.domain.response.BaseResponse
import com.pq.hosting.domain.response.NotificationResponse
import com.pq.hosting.domain.response.PublicIpResponse
import com.pq.hosting.domain.response.ServerConfigResponse
import com.pq.hosting.domain.response.SessionResponse
import com.pq.hosting.domain.response.SubscriptionDTO
import com.pq.hosting.domain.response.SupportedCountry
import com.pq.hosting.domain.response.TrialItemResponse
import com.pq.hosting.domain.response.UserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Interface for network operations with the API
 */
interface VpnApi {

    /**
     * Registers a new user in the system
     */
    @POST("v1/account/register")
    suspend fun register(@Body registerRequest: RegisterRequest): Response<BaseResponse<UserResponse>>

    /**
     * Authenticates a user and returns a session
     */
    @POST("v1/account/login")
    suspend fun login(@Body loginRequest: LoginRequest): Response<BaseResponse<SessionResponse>>

    /**
     * Initiates password reset process
     */
    @POST("v1/account/password/reset")
    suspend fun recoverPassword(@Body passwordResetRequest: PasswordResetRequest): Response<BaseResponse<Unit>>

    /**
     * Confirms password reset
     */
    @POST("v1/account/password/confirm")
    suspend fun confirmPassword(@Body passwordRecoveryRequest: PasswordRecoveryRequest): Response<BaseResponse<SessionResponse>>

    /**
     * Retrieves user profile information
     */
    @GET("v1/account/info")
    @CleanApi
    suspend fun getInfo(): Response<BaseResponse<UserResponse>>

    @GET("v1/account/countries")
    suspend fun getAvailableCountries(): Response<BaseResponse<List<SupportedCountry>>>

    /**
     * Returns the subscriptions as SubscriptionDTO items inside BaseResponse.
     */
    @GET("v1/vpn/list")
    @CleanApi
    suspend fun getVpnList(): Response<BaseResponse<List<SubscriptionDTO>>>

    /**
     * Retrofit substitutes uuid for {uuid} and URL-encodes it by default, so a value containing a
     * slash becomes %2F instead of extra path segments. The body is a list of configs, not a
     * single one.
     */
    @GET("v1/vpn/list/{uuid}")
    @CleanApi
    suspend fun getVpnConfig(
        @Path("uuid") uuid: String
    ): Response<BaseResponse<List<ServerConfigResponse>>>

    /**
     * Sends a POST with no request body and returns the trial item inside BaseResponse.
     */
    @POST("v1/vpn/trial")
    @CleanApi
    suspend fun activateTrial(): Response<BaseResponse<TrialItemResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the other relative paths here.
     */
    @POST("/v1/account/gdpr/remove")
    @CleanApi
    suspend fun deleteAccount(): Response<BaseResponse<Unit>>

    /**
     * Returns BaseResponse<Unit>, so only the status and the wrapper's own fields carry a result.
     */
    @POST("v1/google/subscription/check")
    @CleanApi
    suspend fun validateSubscription(@Body subscriptionCheckRequest: SubscriptionCheckRequest): Response<BaseResponse<Unit>>

    /**
     * Subscribe and unsubscribe take the same NotificationSubscriptionRequest, and both return
     * BaseResponse<Unit>.
     */
    @POST("v1/notify/subscribe")
    @CleanApi
    suspend fun subscribeDevice(@Body subscriptionRequest: NotificationSubscriptionRequest): Response<BaseResponse<Unit>>

    @POST("v1/notify/unsubscribe")
    @CleanApi
    suspend fun unsubscribeDevice(@Body subscriptionRequest: NotificationSubscriptionRequest): Response<BaseResponse<Unit>>

    @GET("v1/notify/list")
    suspend fun getNotifications(): Response<BaseResponse<List<NotificationResponse>>>

    @GET
    suspend fun getIpInfo(@Url path: String): Response<PublicIpResponse>

}

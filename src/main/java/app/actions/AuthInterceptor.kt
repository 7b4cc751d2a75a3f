package app.actions

import app.storage.PreferencesStore
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the stored session token, when there is one, with every request. */
class AuthInterceptor(private val sessionStorage: PreferencesStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no stored token the request goes out unchanged, without an Authorization header.
        val token = sessionStorage.getAuthToken() ?: return chain.proceed(chain.request())
        // header() replaces any Authorization value the request already had.
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}

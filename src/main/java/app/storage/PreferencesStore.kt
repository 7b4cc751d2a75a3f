package app.storage

import android.content.SharedPreferences
import app.actions.GsonHolder
import com.pq.hosting.domain.response.UserResponse

/**
 * The app's stored session: the token the backend issued, the cached account profile and the
 * app's flags, all in one SharedPreferences file.
 */
class PreferencesStore(val preferences: SharedPreferences) {

    /**
     * Null means nobody is signed in.
     */
    fun getAuthToken(): String? = preferences.getString("com.pq.hosting.token", null)

    /**
     * Parses the cached JSON on every call; null when nothing is cached.
     */
    fun getUser(): UserResponse? = preferences.getString("com.pq.hosting.user", null)
        ?.let { GsonHolder.gson.value.fromJson(it, UserResponse::class.java) }

    /** Marks the first setup done once the lists have loaded (read as "com.pq.hosting.is.configured"). */
    fun setLoading(configured: Boolean) {
        // apply writes to disk in the background, but reads from these preferences see the new
        // value at once.
        preferences.edit().putBoolean("com.pq.hosting.is.configured", configured).apply()
    }

    /** Whether the account still has to buy a subscription; a completed purchase clears it. */
    fun setSubscriptionRequired(required: Boolean) {
        preferences.edit().putBoolean("com.pq.hosting.subscription.required", required).apply()
    }

    /** The stored session token, or null when nobody is signed in. */
    fun currentSession(): String? = getAuthToken()
}

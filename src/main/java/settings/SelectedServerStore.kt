package settings

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.network.ProxyMode
import com.pq.hosting.MainApplication

/**
 * The per-app proxy mode, kept in the app's preferences (which the settings screen mirrors into
 * the service's store): per-app proxy off is Global, on with bypass is NotOpened (all but the
 * selected apps), on without bypass is Blocked (only the selected apps).
 */
object SelectedServerStore {

    @JvmStatic
    fun getPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)

    @JvmStatic
    fun getProxyMode(): ProxyMode {
        val preferences = getPreferences()
        // Order matters: the per-app switch is checked first, so bypass is ignored while per-app
        // proxy is off. Missing keys read as false, giving Global.
        return when {
            !preferences.getBoolean("pref_per_app_proxy", false) -> ProxyMode.Global
            preferences.getBoolean("pref_bypass_apps", false) -> ProxyMode.NotOpened
            else -> ProxyMode.Blocked
        }
    }

    @JvmStatic
    fun current(): ProxyMode = getProxyMode()
}

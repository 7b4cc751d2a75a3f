package app.network

import android.content.Context
import android.content.Intent
import android.net.VpnService
import app.service.ServiceCommands
import com.tencent.mmkv.MMKV

/**
 * Starts the VPN from outside the home screen (the quick toggle).
 */
object MainPermissionHolder {

    /**
     * Starts the service in the stored mode (VPN by default). In VPN mode without the user's VPN
     * consent the app opens instead, where connecting asks for it; the answer says whether the
     * service was started.
     */
    @JvmStatic
    fun startVpn(context: Context): Boolean {
        // A missing mode counts as VPN.
        val mode = MMKV.mmkvWithID("SETTING").decodeString("pref_mode") ?: "VPN"
        // prepare returns an intent while consent is still needed and null once it is granted.
        if (mode == "VPN" && VpnService.prepare(context) != null) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                // NEW_TASK is required because the context need not be an activity.
                context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            // False tells the caller the service was not started.
            return false
        }
        ServiceCommands.startService(context)
        return true
    }
}

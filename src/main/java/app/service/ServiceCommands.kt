package app.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.pq.hosting.service.V2RayVpnService

/**
 * Messages between the screens and the VPN service: a broadcast on an action, with the message code
 * in the int extra "key" and an optional text in the string extra "content".
 */
object ServiceCommands {
    const val ACTION_SERVICE = "com.pq.hosting.action.service"
    const val ACTION_ACTIVITY = "com.pq.hosting.action.activity"
    const val KEY = "key"
    const val CONTENT = "content"

    // To the service
    const val REGISTER_CLIENT = 1
    const val STOP = 4

    // From the service
    const val STATE_RUNNING = 11
    const val STATE_NOT_RUNNING = 12
    /**
     * Receivers compare these numbers, so sender and receiver must use the same values; the 30s
     * answer a start and the 40s a stop.
     */
    const val START_SUCCESS = 31
    const val START_FAILURE = 32
    const val STOP_SUCCESS = 41

    @JvmStatic
    fun send(context: Context, action: String, code: Int, content: String) {
        val intent = Intent(action)
        // Kept inside the app: the receivers are registered as not exported.
        intent.setPackage(context.packageName)
        intent.putExtra(KEY, code)
        intent.putExtra(CONTENT, content)
        context.sendBroadcast(intent)
    }

    /**
     * The short form always targets the service, with empty content.
     */
    @JvmStatic
    fun send(context: Context, code: Int) = send(context, ACTION_SERVICE, code, "")

    /** Starts the VPN service; it reports running on ACTION_ACTIVITY once the tunnel is up. */
    @JvmStatic
    fun startService(context: Context) {
        // On API 26 and up the service must call startForeground soon after this start, or the
        // system stops it.
        ContextCompat.startForegroundService(context, Intent(context, V2RayVpnService::class.java))
    }
}

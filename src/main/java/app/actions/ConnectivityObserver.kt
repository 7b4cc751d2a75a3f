/*
 * Holds the system ConnectivityManager that NetworkStatusCollector registers its network callback
 * with.
 */
package app.actions

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityObserver(context: Context) {

    @JvmField val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

package app.actions

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/** Sends each change of the default network into the collector's channel. */
class NetworkStateCallback(private val scope: ProducerScope<NetworkStatus>) : ConnectivityManager.NetworkCallback() {
    /**
     * Callbacks arrive on a system thread; each one launches in the producer's scope so the new
     * state is sent from a coroutine.
     */
    override fun onAvailable(network: Network) {
        scope.launch { setAvailableState(scope) }
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        scope.launch { setLosingState(scope) }
    }

    override fun onLost(network: Network) {
        scope.launch { setLostState(scope) }
    }

    override fun onUnavailable() {
        scope.launch { setUnavailableState(scope) }
    }
}

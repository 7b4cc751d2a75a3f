package app.actions

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkStatusCollector(private val networkMonitor: ConnectivityObserver) {
    suspend fun collect(scope: ProducerScope<NetworkStatus>) {
        // The callback sends network changes into this same scope.
        val callback = NetworkStateCallback(scope)
        // Registering follows the device's default network, so the reported status tracks
        // whichever network is active.
        networkMonitor.connectivityManager.registerDefaultNetworkCallback(callback)
        // Keeps the producer open until the collector cancels, then drops the callback
        scope.awaitClose { networkMonitor.connectivityManager.unregisterNetworkCallback(callback) }
    }
}

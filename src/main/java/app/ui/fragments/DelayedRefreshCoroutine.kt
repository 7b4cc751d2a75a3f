package app.ui.fragments

import com.pq.hosting.fragments.HomeFragment
import kotlinx.coroutines.delay

suspend fun delayedRefresh(fragment: HomeFragment) {
    // A one-second wait comes before the service is started.
    delay(1000L)
    fragment.startVpnService()
}

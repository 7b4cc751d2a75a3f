/*
 * Once a second, shows the bytes received and sent since the previous pass as download and upload
 * speed. rxRef and txRef carry the previous totals from one pass to the next.
 */
package app.ui.fragments

import android.net.TrafficStats
import com.pq.hosting.databinding.FragmentHomeBinding
import app.util.ViewUtils
import com.pq.hosting.fragments.HomeFragment
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.delay

suspend fun trafficSpeed(
    rxRef: LongRef,
    fragment: HomeFragment,
    txRef: LongRef
) {
    // The loop only ends by cancellation, which happens at the delay.
    while (true) {
        val rxTotal = TrafficStats.getTotalRxBytes()
        // Example: rxRef holds 5,000,000 and the total is now 5,250,000, so 250,000 is formatted,
        // and rxRef becomes 5,250,000 for the next pass.
        val rxDiff = TrafficStats.getTotalRxBytes() - rxRef.element
        (fragment.requireBinding() as FragmentHomeBinding).downloadSpeed.text =
            ViewUtils.formatSpeed(rxDiff)
        rxRef.element = rxTotal

        val txTotal = TrafficStats.getTotalTxBytes()
        val txDiff = TrafficStats.getTotalTxBytes() - txRef.element
        (fragment.requireBinding() as FragmentHomeBinding).uploadSpeed.text =
            ViewUtils.formatSpeed(txDiff)
        txRef.element = txTotal

        delay(1000L)
    }
}

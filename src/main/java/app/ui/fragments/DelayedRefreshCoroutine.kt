/*
 * Waits one second and then calls startVpnService on the given HomeFragment;
 * DelayedRefreshCoroutine wraps this as a suspend function of a CoroutineScope and ignores both
 * the scope and the completion.
 */
package app.ui.fragments

import com.pq.hosting.fragments.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun delayedRefresh(fragment: HomeFragment) {
    // The delay is cancellable, so cancelling the scope within the second skips the start.
    delay(1000L)
    fragment.startVpnService()
}

/** The coroutine HomeFragmentObserver launches after a server change while connected. */
class DelayedRefreshCoroutine(private val fragment: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedRefresh(fragment)
}

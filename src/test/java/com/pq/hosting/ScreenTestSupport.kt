package com.pq.hosting

import android.app.Activity
import android.os.Looper
import android.view.View
import app.actions.AuthApi
import com.pq.hosting.domain.model.requests.LoginRequest
import com.pq.hosting.domain.model.requests.RegisterRequest
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until the condition holds or ten seconds pass. */
fun waitUntil(condition: () -> Boolean) {
    // A wall-clock deadline, because the awaited work runs on real threads; the 20 ms sleep gives
    // them time between idles.
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // One last idle runs callbacks posted as the condition turned true. Timing out does not fail
    // here; the caller's assertion does.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Clicks past the buttons' debounce interval. */
fun click(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
}

/**
 * Each call takes one started intent off the queue; null when nothing more was started.
 */
fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

/** Registers Ann on the backend stand-in and signs her in through the app's AuthApi. */
suspend fun signInAnn(): AuthApi {
    val api = get<AuthApi>(AuthApi::class.java)
    api.register(RegisterRequest("ann@example.org", "secret-pass", "Ann", 1)).getOrThrow()
    api.login(LoginRequest("ann@example.org", "secret-pass", null)).getOrThrow()
    return api
}

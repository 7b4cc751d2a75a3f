package com.pq.hosting.activities

import android.os.Looper
import androidx.preference.PreferenceManager
import app.ui.fragments.RoutingFragment
import com.pq.hosting.MainApplication
import com.pq.hosting.R
import com.pq.hosting.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RoutingSettingsTest {

    @After
    fun tearDown() {
        // Cleared after each test so a mirror address set by one does not reach the next.
        System.clearProperty("hosting.mirror.url")
    }

    private fun firstPage(activity: RoutingSettingsActivity): RoutingFragment {
        // Fragment transactions run on the main looper; idling lets the first page attach before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<RoutingFragment>().first()
    }

    @Test
    fun routingListIsSavedAndReadBack() {
        val activity = Robolectric.buildActivity(RoutingSettingsActivity::class.java).setup().get()
        val page = firstPage(activity)

        page.requireBinding().routingInput.setText("domain:example.org")
        shadowOf(activity).clickMenuItem(R.id.save)

        assertEquals("domain:example.org",
            PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_v2ray_routing_agent", null))
        // A second screen shows the value read back from preferences, not from the first screen's
        // views.
        val again = Robolectric.buildActivity(RoutingSettingsActivity::class.java).setup().get()
        assertEquals("domain:example.org", firstPage(again).requireBinding().routingInput.text.toString())
    }

    @Test
    fun failedDownloadFallsBackToTheBundledList() {
        // A backend that has stopped: the download is refused.
        val server = BackendServer.start(0)
        System.setProperty("hosting.mirror.url", server.baseUrl())
        // The address was just in use, so after stop nothing listens there.
        server.stop()
        val activity = Robolectric.buildActivity(RoutingSettingsActivity::class.java).setup().get()
        val page = firstPage(activity)

        shadowOf(activity).clickMenuItem(R.id.load_json)
        val deadline = System.currentTimeMillis() + 10_000
        // The input starts empty; any text means the fallback list has been written.
        while (page.requireBinding().routingInput.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Compared trimmed, so whitespace around the list does not matter.
        assertEquals("geosite:geolocation-!cn", page.requireBinding().routingInput.text.toString().trim())
    }
}

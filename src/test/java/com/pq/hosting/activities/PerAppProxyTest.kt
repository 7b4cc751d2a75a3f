package com.pq.hosting.activities

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.pq.hosting.MainApplication
import com.pq.hosting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PerAppProxyTest {

    @Test
    fun listsInstalledAppsAndSavesThePickedOneInTheModeSet() {
        val context = RuntimeEnvironment.getApplication()
        // Installed on the shadow package manager before the screen opens, so it is there when the
        // screen loads its list.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.browser"
            requestedPermissions = arrayOf("android.permission.INTERNET")
            applicationInfo = ApplicationInfo().apply {
                packageName = "org.example.browser"
                nonLocalizedLabel = "Example Browser"
            }
        })
        val controller = Robolectric.buildActivity(PerAppProxyActivity::class.java).setup()
        val activity = controller.get()
        // "Only selected": the picked apps go through the VPN.
        activity.findViewById<android.view.View>(R.id.app_mode_black).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // The != false test treats a null adapter or null items like an empty list and keeps
        // waiting.
        while (activity.proxyAdapter?.getItems()?.isEmpty() != false && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val adapter = activity.proxyAdapter!!
        val position = adapter.getItems().indexOfFirst { (it as com.pq.hosting.domain.AppInfo).packageName == "org.example.browser" }
        assertTrue(position >= 0)

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_app_list)
        // Robolectric lays nothing out on its own; measuring and laying out by hand creates the
        // row views. The 1080 by 1920 size is just a screen-sized area.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // A second layout after the scroll binds the row at that position.
        list.scrollToPosition(position); list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the row's click debounce
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The preferences are read only after pause, the point by which the pick must have been
        // saved.
        controller.pause()

        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        assertTrue(prefs.getStringSet("pref_per_app_proxy_set_black", null)!!.contains("org.example.browser"))
        // and under the key the service's store mirrors
        assertTrue(prefs.getStringSet("pref_per_app_proxy_set", null)!!.contains("org.example.browser"))
    }

    @Test
    fun importWithEveryAppProxiedDoesNothingAndAOneAppListIsKept() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // commit, not apply, so the set is written before the screen reads it.
        prefs.edit().putStringSet("pref_per_app_proxy_set_black", setOf("org.example.browser")).commit()
        val activity = Robolectric.buildActivity(PerAppProxyActivity::class.java).setup().get()
        // Every app goes through the VPN: there is no list to import.
        shadowOf(activity).clickMenuItem(R.id.menu_import)

        // Reading the set after choosing the mode again shows the import left the one-app list
        // unchanged.
        activity.findViewById<android.view.View>(R.id.app_mode_black).performClick()
        assertEquals(setOf("org.example.browser"), prefs.getStringSet("pref_per_app_proxy_set_black", null))
        assertEquals(setOf("org.example.browser"), prefs.getStringSet("pref_per_app_proxy_set", null))
    }
}

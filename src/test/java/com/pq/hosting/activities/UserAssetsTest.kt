package com.pq.hosting.activities

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.FileViewHolder
import com.pq.hosting.MainApplication
import com.pq.hosting.R
import com.pq.hosting.stub.BackendServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserAssetsTest {

    /**
     * Nullable because only one test keeps a running server; tearDown stops it when set.
     */
    private var server: BackendServer? = null

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty("hosting.mirror.url")
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun rows(activity: UserAssetActivity): List<FileViewHolder> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Robolectric lays nothing out on its own; measure and layout create holders for the
        // visible rows. Rows below 1920 pixels have none and are dropped by mapNotNull.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) as FileViewHolder? }
    }

    @Test
    fun downloadedPresetAppearsAndAnAddedFileIsDeleted() {
        server = BackendServer.start(0)
        System.setProperty("hosting.mirror.url", server!!.baseUrl())
        val activity = Robolectric.buildActivity(UserAssetActivity::class.java).setup().get()
        val dir = File(activity.filesDir, "assets")

        shadowOf(activity).clickMenuItem(R.id.menu_reload)
        // Both files must be on disk before the list is checked.
        waitFor { File(dir, "geoip.dat").exists() && File(dir, "geosite.dat").exists() }

        assertTrue(File(dir, "geoip.dat").length() > 0)
        assertTrue(rows(activity).map { it.binding.nameText.text.toString() }.containsAll(listOf("geoip.dat", "geosite.dat")))

        // A file added from the picker lands in the same folder; its row has a delete button.
        File(dir, "custom.dat").writeText("custom")
        // The file was written straight to disk, so the adapter is told to reload.
        activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.notifyDataSetChanged()
        val row = rows(activity).first { it.binding.nameText.text.toString() == "custom.dat" }
        // Only some rows show a delete button; this added file must be one of them.
        assertEquals(View.VISIBLE, row.binding.deleteButton.visibility)
        row.binding.deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(File(dir, "custom.dat").exists())
        assertFalse(rows(activity).any { it.binding.nameText.text.toString() == "custom.dat" })

        // Deleting a file and then one listed below it removes just those two rows.
        listOf("one.dat", "two.dat", "three.dat").forEach { File(dir, it).writeText(it) }
        activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.notifyDataSetChanged()
        // Destructuring takes the first two rows with a delete button and throws if fewer than two
        // show.
        val (upper, lower) = rows(activity).filter { it.binding.deleteButton.visibility == View.VISIBLE }.map { it.binding.nameText.text.toString() }
        for (name in listOf(upper, lower)) {
            // Each pass looks the row up again by name, since the first delete shifts the rows
            // below it.
            rows(activity).first { it.binding.nameText.text.toString() == name }.binding.deleteButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Afterwards the rows must match the folder exactly, with no stale or missing entry.
        assertEquals(dir.list()!!.sorted(), rows(activity).map { it.binding.nameText.text.toString() }.sorted())
    }

    @Test
    fun failedDownloadSaysSo() {
        // A backend that has stopped: the download is refused.
        val stopped = BackendServer.start(0)
        System.setProperty("hosting.mirror.url", stopped.baseUrl())
        stopped.stop()
        val activity = Robolectric.buildActivity(UserAssetActivity::class.java).setup().get()
        val failure = activity.getString(R.string.toast_failure)

        shadowOf(activity).clickMenuItem(R.id.menu_reload)
        // Matched by prefix, so any text after toast_failure does not matter.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(failure) == true }

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(failure))
        // A failed download leaves no geoip.dat behind.
        assertFalse(File(File(activity.filesDir, "assets"), "geoip.dat").exists())
    }
}

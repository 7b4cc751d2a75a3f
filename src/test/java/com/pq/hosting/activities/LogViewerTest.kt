package com.pq.hosting.activities

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.work.recovery.LogUtils
import com.pq.hosting.MainApplication
import com.pq.hosting.R
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogViewerTest {

    private lateinit var logFile: File

    @Before
    fun setUp() {
        // The program's log goes to a file, and the log command is the logcat stand-in reading it.
        logFile = File.createTempFile("app", ".log")
        // Append mode with auto-flush, so every log line is on disk before the log command reads
        // the file.
        ShadowLog.stream = PrintStream(FileOutputStream(logFile, true), true)
        // A command line: the script's absolute path, then the file it reads; the script path is
        // relative to the tests' working directory.
        System.setProperty("hosting.logcat", File("stubs/logcat").absolutePath + " " + logFile.path)
    }

    @After
    fun tearDown() {
        ShadowLog.stream = null
        System.clearProperty("hosting.logcat")
        logFile.delete()
    }

    private fun shown(activity: LogcatActivity): String {
        val deadline = System.currentTimeMillis() + 10_000
        // The progress bar goes away once the log has loaded; the loop waits out the background
        // read, up to ten seconds.
        while (activity.findViewById<ProgressBar>(R.id.progress_bar).visibility != View.GONE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity.findViewById<TextView>(R.id.log_text).text.toString()
    }

    @Test
    fun showsTheProgramsLogThenClearsAndCopiesIt() {
        LogUtils.info("connected to the test server")
        val activity = Robolectric.buildActivity(LogcatActivity::class.java).setup().get()

        assertTrue(shown(activity).contains("connected to the test server"))

        shadowOf(activity).clickMenuItem(R.id.logcat_copy)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // Compared with a fresh read of the screen, so the clip must equal what is shown.
        assertEquals(shown(activity), clipboard.primaryClip!!.getItemAt(0).text.toString())

        shadowOf(activity).clickMenuItem(R.id.logcat_clear)
        // After clearing, the line logged before the screen opened must no longer show.
        assertFalse(shown(activity).contains("connected to the test server"))
    }
}

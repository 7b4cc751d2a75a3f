package com.pq.hosting.activities

import android.view.View
import app.ui.ProcessStartCoroutine
import app.ui.ProcessWaitCoroutine
import com.pq.hosting.databinding.ActivityLogcatBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The log command with the given flags: "logcat", or the command line the system property
 * hosting.logcat names (words split on spaces).
 */
private fun logCommand(vararg flags: String): LinkedHashSet<String> =
    LinkedHashSet(System.getProperty("hosting.logcat", "logcat").split(" ").filter { it.isNotEmpty() } + flags)

/**
 * Shows the program's log on the screen. With clear the log is emptied first (logcat -c) and the
 * step waits for that command to end; a plain read shows the latest 500 lines, older (read more)
 * the whole log.
 */
@Suppress("UNCHECKED_CAST")
suspend fun refreshLogs(clear: Boolean, activity: LogcatActivity, older: Boolean) {
    if (clear) {
        // The read below waits for logcat -c to end, so the cleared lines cannot show up in the
        // dump that follows.
        val process = withContext(Dispatchers.IO, ProcessStartCoroutine(logCommand("-c"), null) as suspend CoroutineScope.() -> Process)
        withContext(Dispatchers.IO, ProcessWaitCoroutine(process, null) as suspend CoroutineScope.() -> Any)
    }
    // -d dumps the log and exits instead of following it, so readText below returns. -t 500 keeps
    // only the last 500 lines.
    val flags = if (older) arrayOf("-d", "-v", "time") else arrayOf("-d", "-v", "time", "-t", "500")
    val process = withContext(Dispatchers.IO, ProcessStartCoroutine(logCommand(*flags), null) as suspend CoroutineScope.() -> Process)
    val text = withContext(Dispatchers.IO) { process.inputStream.bufferedReader().use { it.readText() } }
    val binding = activity.getBinding() as ActivityLogcatBinding
    binding.logText.text = text
    binding.progressBar.visibility = View.GONE
    // Posted so the scroll runs after the new text is laid out; scrolling at once would use the
    // old content height.
    binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
}

package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

/**
 * The view and toast helpers the screens share (one object for every ViewUtils name the code
 * uses, plus the extension forms below).
 */
object ViewUtils {
    /** Clicks closer together than this on one view are dropped. */
    private const val CLICK_INTERVAL_MS = 500L

    @JvmStatic
    fun showToast(context: Context, message: CharSequence?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, message: CharSequence?) {
        // requireContext throws when the fragment is not attached.
        showToast(fragment.requireContext(), message)
    }

    @JvmStatic
    fun showMessage(context: Context, message: CharSequence?) {
        showToast(context, message)
    }

    @JvmStatic
    fun showMessage(fragment: Fragment, message: CharSequence?) {
        showToast(fragment.requireContext(), message)
    }

    /** Clears the field's error text and the space kept for it. */
    @JvmStatic
    fun clearError(layout: TextInputLayout) {
        layout.error = null
        layout.isErrorEnabled = false
    }

    /** Runs the action on click, dropping a second click that comes within CLICK_INTERVAL_MS. */
    @JvmStatic
    fun onClick(view: View, action: (View) -> Any?) {
        // Each call keeps its own lastClick, so the interval applies per view and per listener
        // set.
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime ignores wall-clock changes; with lastClick at 0, the first click
            // passes once the device has been up 500 ms.
            if (now - lastClick >= CLICK_INTERVAL_MS) {
                lastClick = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = onClick(view, action)

    @JvmStatic
    fun setDebouncedClick(view: View, action: (View) -> Any?) = onClick(view, action)

    /** Opens the link in whatever app handles it (a browser). */
    @JvmStatic
    fun openLink(fragment: Fragment, url: String) {
        // With no app to handle the link, startActivity throws ActivityNotFoundException.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) = openLink(fragment, url)

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Falls back to the decor view when nothing has focus; any view in the window supplies the
        // token.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A byte count as B, KB, MB, GB or TB (1024 steps), two decimals past bytes. */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        // Stops at TB, so larger values show as thousands of TB; e.g. 1536 gives 1.50 KB and
        // 1572864 gives 1.50 MB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Locale.US keeps a point as the decimal mark whatever the device language.
        return String.format(Locale.US, "%.2f %s", value, units[unit])
    }

    @JvmStatic
    fun formatSize(bytes: Long): String = formatBytes(bytes)

    /** A per-second byte count, e.g. "1.50 MB/s". */
    @JvmStatic
    fun formatSpeed(bytesPerSecond: Long): String = formatBytes(bytesPerSecond) + "/s"
}

fun Context.showToast(message: CharSequence?) = ViewUtils.showToast(this, message)

fun Fragment.showToast(message: CharSequence?) = ViewUtils.showToast(this, message)

fun View.bindClick(action: (View) -> Any?) = ViewUtils.onClick(this, action)

fun View.setDebouncedClickListener(action: (View) -> Any?) = ViewUtils.onClick(this, action)

fun View.setOnClickAction(action: (View) -> Any?) = ViewUtils.onClick(this, action)

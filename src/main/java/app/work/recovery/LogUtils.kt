package app.work.recovery

import android.util.Log

/** The app's logger: each call writes its arguments, space-separated, to the Android log. */
object LogUtils {
    private const val TAG = "com.pq.hosting"

    /**
     * Arguments are joined with single spaces; a null argument prints as "null" and a call with no
     * arguments logs an empty message.
     */
    private fun text(args: Array<out Any?>) = args.joinToString(" ")

    @JvmStatic fun log(vararg args: Any?) { Log.i(TAG, text(args)) }

    @JvmStatic fun info(vararg args: Any?) { Log.i(TAG, text(args)) }

    @JvmStatic fun debug(vararg args: Any?) { Log.d(TAG, text(args)) }

    @JvmStatic fun logDebug(vararg args: Any?) { Log.d(TAG, text(args)) }

    @JvmStatic fun logWarning(vararg args: Any?) { Log.w(TAG, text(args)) }

    @JvmStatic fun logError(vararg args: Any?) { Log.e(TAG, text(args)) }

    /**
     * Logs at info level like log and info, but always with the prefix "cleared ".
     */
    @JvmStatic fun logCleared(vararg args: Any?) { Log.i(TAG, "cleared " + text(args)) }

    @JvmStatic fun enter(vararg args: Any?) { Log.v(TAG, "enter " + text(args)) }

    @JvmStatic fun exit(vararg args: Any?) { Log.v(TAG, "exit " + text(args)) }
}

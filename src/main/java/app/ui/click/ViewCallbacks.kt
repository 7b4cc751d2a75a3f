package app.ui.click

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

/** Click and keyboard-action callbacks of one view, handed on to the two plain hooks. */
abstract class ViewCallbacks : View.OnClickListener, TextView.OnEditorActionListener {
    abstract override fun onClick(view: View)

    abstract fun onEditorAction(view: View, noun: Int)

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        onEditorAction(view, actionId)
        // False leaves the action unconsumed, so the framework's default still runs, e.g. Done
        // closing the keyboard.
        return false
    }
}

/** Work that a keyboard action can cancel. */
fun interface CancelableTask {
    fun cancel()
}

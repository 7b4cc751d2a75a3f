/*
 * Puts routing text into the fragment's input and saves it at once. When the fetched text is
 * empty, it falls back to the value ActionHolder reads under "custom_routing_" plus routeName.
 */
package app.ui.fragments

import android.text.Editable
import android.text.TextUtils
import com.pq.hosting.databinding.FragmentRoutingSettingsBinding as FragmentRoutingBinding
import app.network.ActionHolder
import com.pq.hosting.MainApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The main-thread step after the download: StatusLoadCoroutine hands it the text it fetched. */
class RoutingTextCoroutine(private val text: String, private val fragment: RoutingFragment, private val routeName: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = routingText(text, fragment, routeName)
}

suspend fun routingText(text: String, fragment: RoutingFragment, routeName: String) {
    var defaultText = text
    // TextUtils.isEmpty is true for both null and zero-length text, so either case takes the
    // fallback.
    if (TextUtils.isEmpty(defaultText)) {
        // A detached fragment has a null context, and the !! below then throws
        // NullPointerException.
        val context = fragment.context?.let { it.applicationContext as MainApplication }
        defaultText = ActionHolder.readValue(
            context!!,
            "custom_routing_$routeName"
        )
    }

    val editable: Editable =
        Editable.Factory.getInstance().newEditable(defaultText)

    (fragment.requireBinding() as FragmentRoutingBinding).routingInput.text = editable
    // Saving right away writes whatever was shown, fallback included, under the ROUTING key and
    // shows the saved toast.
    RoutingFragment.saveRouting(
        fragment
    )
}

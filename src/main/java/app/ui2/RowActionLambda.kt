/*
 * Serves as a one-argument callback whose behaviour depends on kind. Kind 0 toggles an app's
 * package in the list adapter's selected set, sets the row's check box to match and returns Unit.
 * Any other kind copies a subscription's UUID to the clipboard as plain text, shows a confirmation
 * toast and returns true.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import com.pq.hosting.databinding.ItemSubscriptionBinding as AutoConnectJob
import com.google.android.material.card.MaterialCardView
import com.pq.hosting.R
import com.pq.hosting.domain.AppInfo
import com.pq.hosting.domain.SubscriptionItem

/**
 * The three untyped fields are cast by kind. For 0, owner is the row holder, item its adapter and
 * binding the AppInfo. Otherwise, owner is a SubscriptionHost, item the SubscriptionItem and
 * binding the row's view binding.
 */
class RowActionLambda(
    val owner: Any,
    val item: Any,
    val binding: Any,
    val kind: Int
) : (Any) -> Any? {

    override operator fun invoke(argument: Any): Any? {
        when (kind) {
            0 -> {
                // Toggle the app's selection and mirror it on the check box
                val holder = owner as AppInfoHolder
                val selectedPackages = holder.selection.selectedPackages
                val appInfo = holder.appInfo
                // Membership is read from the holder's own adapter and app, but the add or remove
                // below goes to item and to binding's package. These must be the same adapter and
                // app for the toggle to flip.
                val isSelected = appInfo.packageName in selectedPackages
                val appInfo2 = binding as AppInfo
                val selection = item as SelectionHolder
                if (isSelected) {
                    selection.selectedPackages.remove(appInfo2.packageName)
                    (holder.binding.checkBox as AppCompatCheckBox).isChecked = false
                } else {
                    selection.selectedPackages.add(appInfo2.packageName)
                    (holder.binding.checkBox as AppCompatCheckBox).isChecked = true
                }
                return Unit
            }
            else -> {
                // Copy the subscription UUID to the clipboard and confirm with a toast
                val card = argument as MaterialCardView
                val context = card.context
                val uuid = (item as SubscriptionItem).uuid
                (owner as SubscriptionHost).javaClass
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Subscription UUID", uuid))
                val scheduler = binding as AutoConnectJob
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(scheduler.root.context, card.context.getString(R.string.uuid_copied), 0).show()
                return true
            }
        }
    }
}

/** The row holder's adapter, which holds the selected packages, under the names the toggle uses. */
private typealias SelectionHolder = AppListAdapter
private val AppInfoHolder.selection get() = adapter

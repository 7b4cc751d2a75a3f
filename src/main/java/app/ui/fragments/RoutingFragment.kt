/*
 * Edits one routing text kept in the default SharedPreferences under a key passed as the "ROUTING"
 * argument. newInstance stores that key in the arguments. onInitialize loads the saved text into
 * routingInput and registers a MenuActionHandler. saveRouting writes the input back under the same
 * key and shows a toast. The view-model binder does nothing.
 */
package app.ui.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import app.account.AppViewModel as AccountViewModel
import com.pq.hosting.databinding.FragmentRoutingSettingsBinding as FragmentRoutingBinding
import app.ui.fragments.MenuActionHandler as FragmentMenuProvider
import app.util.ViewUtils
import com.pq.hosting.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoutingFragment : BaseBindingFragment<AccountViewModel, FragmentRoutingBinding>() {

    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRoutingBinding =
        FragmentRoutingBinding::inflate

    private val viewModelLazy: Lazy<AccountViewModel> = viewModel<AccountViewModel>()

    private val bindViewModel: (AccountViewModel) -> Unit = {}

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val preferences: Lazy<SharedPreferences> =
        lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRoutingBinding =
        inflateBinding

    override fun viewModelBinder(): (AccountViewModel) -> Unit =
        bindViewModel

    override fun getViewModel(): AccountViewModel =
        viewModelLazy.value

    override fun onInitialize() {
        // A key with no stored value yields the empty string, so the input starts blank.
        val routingText = preferences.value.getString(requireArguments().getString("ROUTING"), "")
        requireBinding().routingInput.setText(routingText)
        val menuProvider = FragmentMenuProvider(this, 4)
        // The menu is active only while the view is at least RESUMED and is removed when the view
        // lifecycle ends.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    companion object {
        fun newInstance(routingPool: String?): RoutingFragment {
            val fragment =
                RoutingFragment()
            val args =
                Bundle()
            // A null routingPool is stored as null, and then
            // requireArguments().getString("ROUTING") later returns null.
            args.putString("ROUTING", routingPool)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun saveRouting(fragment: RoutingFragment) {
            val customPool: String =
                fragment.requireBinding().routingInput.text.toString()
            // apply writes the value in memory at once and to disk asynchronously, so the toast
            // does not wait for the disk write.
            fragment.preferences.value.edit()
                .putString(fragment.requireArguments().getString("ROUTING"), customPool).apply()
            ViewUtils.showToast(fragment, fragment.getString(R.string.saved))
        }
    }
}

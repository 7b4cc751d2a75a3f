package h0

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * androidx.fragment.app.Fragment under the R8 name: z(inflater, container) is onCreateView, n(id) getString,
 * N() requireActivity, P() requireContext, m() getResources, O() requireArguments.
 */
abstract class z_2 : Fragment() {
    open fun z(inflater: LayoutInflater, container: ViewGroup?): View? =
        super.onCreateView(inflater, container, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        z(inflater, container)

    fun n(resId: Int): String = getString(resId)

    fun N(): FragmentActivity = requireActivity()

    fun P(): Context = requireContext()

    fun m(): Resources = resources

    fun O(): Bundle = requireArguments()
}

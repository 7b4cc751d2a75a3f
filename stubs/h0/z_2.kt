package h0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** androidx.fragment.app.Fragment under the R8 name: z(inflater, container) is onCreateView. */
abstract class z_2 : Fragment() {
    open fun z(inflater: LayoutInflater, container: ViewGroup?): View? =
        super.onCreateView(inflater, container, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        z(inflater, container)
}

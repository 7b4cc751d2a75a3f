package com.pq.hosting.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.HistoryViewModel
import app.ui.fragments.BaseBindingFragment
import app.ui.fragments.DependencyProvider
import app.ui.fragments.DependencyProvider2
import app.ui.fragments.HistoryBindingInflater
import app.ui.fragments.HistoryFragmentSupplier
import app.ui.fragments.HistoryObserver
import app.ui.fragments.MenuActionHandler
import app.ui2.HistoryAdapter
import com.pq.hosting.databinding.FragmentHistoryBinding

/** The earlier sessions (inactive ones) in the list, the latest (active) one in its card; clear history in the menu. */
@Suppress("UNCHECKED_CAST")
class HistoryFragment : BaseBindingFragment<HistoryViewModel, FragmentHistoryBinding>() {

    @JvmField
    val viewModel: Lazy<HistoryViewModel> =
        lazy(LazyThreadSafetyMode.NONE, DependencyProvider(this, 2, HistoryFragmentSupplier(this, 0)) as () -> HistoryViewModel)

    @JvmField
    val adapterLazy: Lazy<HistoryAdapter> = lazy(DependencyProvider2(0) as () -> HistoryAdapter)

    override fun bindingInflater() =
        HistoryBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> FragmentHistoryBinding

    override fun viewModelBinder() = HistoryObserver(this, 0) as (HistoryViewModel) -> Unit

    override fun getViewModel() = viewModel.value

    override fun onFragmentReady() {
        requireBinding().toolbar.addMenuProvider(MenuActionHandler(this, 1), viewLifecycleOwner)
        requireBinding().historyList.layoutManager = LinearLayoutManager(requireContext())
        requireBinding().historyList.adapter = adapterLazy.value
    }
}

package com.pq.hosting.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import app.account.MainViewModel
import app.core.SwitchProvider
import app.network.ServerRepository
import app.ui.fragments.AccountCallback
import app.ui.fragments.BaseBindingFragment
import app.ui.fragments.DependencyProvider
import app.ui.fragments.FragmentAccountBindingInflater
import app.ui.fragments.MenuActionHandler
import com.pq.hosting.databinding.FragmentAccountBinding
import com.pq.hosting.domain.SubscriptionItem

/** Profile, plan card, history/support/settings entries; log out and delete in the menu. */
@Suppress("UNCHECKED_CAST")
class AccountFragment : BaseBindingFragment<MainViewModel, FragmentAccountBinding>() {

    /** The activity's MainViewModel, shared with the other screens of the main activity. */
    @JvmField
    val viewModel: Lazy<MainViewModel> =
        lazy(LazyThreadSafetyMode.NONE, DependencyProvider(this, 1, SwitchProvider(17, this)) as () -> MainViewModel)

    /** The plan shown on the card: the first stored subscription, or null without one. */
    @JvmField
    var subscription: SubscriptionItem? = null

    override fun bindingInflater() =
        FragmentAccountBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountBinding

    override fun viewModelBinder() = AccountCallback(this, 0) as (MainViewModel) -> Unit

    override fun getViewModel() = viewModel.value

    override fun onInitialize() {
        subscription = ServerRepository.getSubscriptions().firstOrNull() as SubscriptionItem?
    }

    override fun onFragmentReady() {
        requireBinding().toolbar.addMenuProvider(MenuActionHandler(this, 0), viewLifecycleOwner)
    }
}

package com.pq.hosting.fragments

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AutoConnectJob
import app.core.SwitchProvider
import app.ui.fragments.BaseBindingFragment
import app.ui.fragments.DependencyProvider
import app.ui.fragments.MenuActionHandler
import app.ui.fragments.NotificationsBindingInflater
import app.ui.fragments.NotificationsFragmentHandler
import app.ui2.NotificationAdapter
import app.ui2.SpacingItemDecoration
import com.pq.hosting.databinding.FragmentNotificationsBinding
import event.LoadingEvent

@Suppress("UNCHECKED_CAST")
class NotificationsFragment : BaseBindingFragment<AutoConnectJob, FragmentNotificationsBinding>() {

    @JvmField
    val viewModel: Lazy<AutoConnectJob> =
        lazy(LazyThreadSafetyMode.NONE, DependencyProvider(this, 7, SwitchProvider(18, this)) as () -> AutoConnectJob)
    @JvmField
    val statusViewModelLazy: Lazy<AutoConnectJob> = viewModel

    /**
     * The adapter is built once per fragment, so it survives view recreation and is read only once.
     */
    @JvmField
    val adapterLazy: Lazy<NotificationAdapter> = lazy { NotificationAdapter(NotificationsFragmentHandler(this, 1)) }

    override fun bindingInflater() =
        NotificationsBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationsBinding

    override fun viewModelBinder() = NotificationsFragmentHandler(this, 0) as (AutoConnectJob) -> Unit

    override fun getViewModel() = viewModel.value

    override fun onInitialize() {
        requireBinding().refreshLayout.isRefreshing = false
    }

    override fun onFragmentReady() {
        val binding = requireBinding()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Pull-to-refresh reloads the list through the view model; the spinner shows while a sync
        // is loading.
        binding.refreshLayout.setOnRefreshListener(this)
        observeLiveData(getViewModel().status) { binding.refreshLayout.isRefreshing = it is LoadingEvent }
        // The menu provider is removed with the view lifecycle.
        binding.toolbar.addMenuProvider(MenuActionHandler(this, 3), viewLifecycleOwner)
        binding.notificationsRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // 4dp spacing converted to pixels
            addItemDecoration(SpacingItemDecoration((4 * Resources.getSystem().displayMetrics.density).toInt()))
            // Without an item animator, whole-list refreshes replace rows without fade or move
            // animations.
            itemAnimator = null
            adapter = this@NotificationsFragment.adapterLazy.value
        }
    }
}

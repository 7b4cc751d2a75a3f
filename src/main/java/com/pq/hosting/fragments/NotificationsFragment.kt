package com.pq.hosting.fragments

import app.ui2.SpacingItemDecoration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.fragments.BaseBindingFragment as BaseFragment
import app.ui.fragments.NotificationsFragmentHandler
import com.pq.hosting.databinding.FragmentNotificationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.AutoConnectJob as NotificationsViewModel
import android.view.ViewGroup
import app.core.SwitchProvider
import app.ui.fragments.DependencyProvider
import app.ui.fragments.MenuActionHandler
import app.ui.fragments.NotificationsBindingInflater
import app.ui2.NotificationAdapter
import event.LoadingEvent

@Suppress("UNCHECKED_CAST")
class NotificationsFragment : BaseFragment<NotificationsViewModel, FragmentNotificationsBinding>() {

    /** The view model is the activity's (shared with the screens that show the unread count). */
    @JvmField
    val viewModel: Lazy<NotificationsViewModel> =
        lazy(LazyThreadSafetyMode.NONE, DependencyProvider(this, 7, SwitchProvider(18, this)) as () -> NotificationsViewModel)

    /** The adapter the list shows; tapping a row opens it through NotificationsFragmentHandler kind 1. */
    @JvmField
    val adapterLazy: Lazy<NotificationAdapter> = lazy { NotificationAdapter(NotificationsFragmentHandler(this, 1)) }

    private val observeViewModel = NotificationsFragmentHandler(this, 0) as (NotificationsViewModel) -> Unit
    private val notificationsViewModel: NotificationsViewModel by viewModel()

    /**
     * The adapter is built once per fragment, so it survives view recreation and is read only once.
     */
    private val adapter by adapterLazy
    private val factory: (LayoutInflater) -> FragmentNotificationsBinding = FragmentNotificationsBinding::inflate

    override fun viewModelBinder() = observeViewModel

    override fun bindingInflater() = NotificationsBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationsBinding

    override fun getViewModel() = notificationsViewModel

    override fun onInitialize() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onFragmentReady() {
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Pull-to-refresh reloads the list through the view model.
        binding.refreshLayout.setOnRefreshListener {
            notificationsViewModel.getNotifications()
        }
        // The spinner shows while a sync is loading.
        observeLiveData(getViewModel().status) { binding.refreshLayout.isRefreshing = it is LoadingEvent }
        val menuHandler = MenuActionHandler(this, 3)
        // The menu provider hands on to MenuActionHandler (the notifications menu, clear all), and it is removed with the view
        // lifecycle.
        binding.topAppBar.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuHandler.onCreateMenu(menu, menuInflater)

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = menuHandler.onMenuItemSelected(menuItem)
        }, viewLifecycleOwner)
        binding.notificationsRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // 4dp spacing converted to pixels
            addItemDecoration(RecyclerViewAdapter.SpaceItemDecoration(topSpace = (4 * Resources.getSystem().displayMetrics.density).toInt()))
            // Without an item animator, whole-list refreshes replace rows without fade or move
            // animations.
            itemAnimator = null
            adapter = this@NotificationsFragment.adapter
        }
    }

    /** The adapter outlives the view, so the old list lets it go. */
    override fun onDestroyView() {
        binding.notificationsRecyclerView.adapter = null
        super.onDestroyView()
    }

    /** The activity-scoped lazy above; it stands before Koin's fragment-scoped viewModel(). */
    private fun viewModel() = viewModel

    private val binding get() = requireBinding()

    private val FragmentNotificationsBinding.topAppBar get() = toolbar
}

/** The sync the list's pull-to-refresh runs (AutoConnectJob.refresh), under the name onFragmentReady calls. */
private fun NotificationsViewModel.getNotifications() = refresh()

/** The list's spacing decoration (app.ui2.SpacingItemDecoration) under the name onFragmentReady builds. */
private object RecyclerViewAdapter {
    fun SpaceItemDecoration(topSpace: Int) = SpacingItemDecoration(topSpace)
}

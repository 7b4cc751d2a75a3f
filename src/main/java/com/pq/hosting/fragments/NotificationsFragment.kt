package com.pq.hosting.fragments

import adapters.RecyclerViewAdapter
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import base.NotificationsViewModelFactory
import databinding.FragmentNotificationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.NotificationsViewModel

class NotificationsFragment : BaseFragment<NotificationsViewModel, FragmentNotificationsBinding>() {

    private val inflater = NotificationsViewModelFactory
    private val notificationsViewModel: NotificationsViewModel by viewModel()

    /**
     * The adapter belongs to the view model, so it survives view recreation and is read only once.
     */
    private val adapter by lazy { notificationsViewModel.notificationsAdapter }
    private val factory: (LayoutInflater) -> FragmentNotificationsBinding = FragmentNotificationsBinding::inflate

    override fun getViewModelFactory()= inflater

    override fun getBindingInflater()= factory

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
        // The menu provider inflates nothing and handles no items, and it is removed with the view
        // lifecycle.
        binding.topAppBar.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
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

    override fun onAttachedHook() {
        // The spinner shows when attached and is cleared again in onInitialize.
        binding.refreshLayout.isRefreshing = true
    }
}

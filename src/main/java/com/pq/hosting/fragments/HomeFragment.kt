package com.pq.hosting.fragments

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AutoConnectJob
import app.account.BaseViewModel
import app.account.FetchListJob
import app.account.MainViewModel
import app.connection.ConnectionStatus
import app.network.ServerRepository
import app.service.ServiceCommands
import app.store.SelectedServerStore
import app.ui.click.ViewActionHandler
import app.ui.fragments.BaseBindingFragment
import app.ui.fragments.DependencyProvider
import app.ui.fragments.HomeActivityResultListener
import app.ui.fragments.HomeBindingInflater
import app.ui.fragments.HomeFragmentObserver
import app.ui.fragments.HomeFragmentProvider
import app.ui.fragments.MenuActionHandler
import app.ui.fragments.SubscriptionListFragment
import app.ui.fragments.tintColor
import app.ui.fragments.trafficSpeed
import app.ui2.ServerListAdapter
import app.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pq.hosting.R
import com.pq.hosting.databinding.FragmentHomeBinding
import com.pq.hosting.domain.ServerConfig
import com.pq.hosting.domain.SubscriptionItem
import com.tencent.mmkv.MMKV
import events.ConnectionEvent
import events.ConnectionEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.LongRef

/**
 * Home: the subscription and its servers, connect and disconnect, the trial and buy cards, the
 * public IP while disconnected and the traffic speed while connected. The callbacks live in
 * HomeFragmentObserver, chosen by type code.
 */
class HomeFragment : BaseBindingFragment<MainViewModel, FragmentHomeBinding>() {

    @Suppress("UNCHECKED_CAST")
    private val homeViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE,
        DependencyProvider(this, 4, HomeFragmentProvider(this, 0)) as () -> MainViewModel)

    /** The notifications view model of the activity; its unread count drives the bell's badge. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val notificationsViewModel: Lazy<AutoConnectJob> = lazy(LazyThreadSafetyMode.NONE,
        DependencyProvider(this, 5, HomeFragmentProvider(this, 1)) as () -> AutoConnectJob)

    /** The subscription sheet; the status button of the menu shows it too. */
    @JvmField
    val navigationHandler = SubscriptionListFragment(this)

    @JvmField
    val statusSheet = navigationHandler

    /** The sheet shown last from the menu, closed before another one is shown. */
    @JvmField
    var shownSheet: DialogFragment? = null

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    @JvmField
    var connectionState = ConnectionStatus.Default

    /** The unread badge of the bell in the toolbar's menu. */
    @JvmField
    var statusLabel: TextView? = null

    @JvmField
    val lazyCallbacks: Lazy<MMKV?> = lazy { MMKV.mmkvWithID("SETTING") }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        HomeActivityResultListener(this) as ActivityResultCallback<ActivityResult>)

    val adapter: ServerListAdapter by lazy { ServerListAdapter(HomeFragmentObserver(this, 14)) }

    private var speedJob: Job? = null

    val binding: FragmentHomeBinding
        get() = requireBinding()

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> {
        @Suppress("UNCHECKED_CAST")
        return HomeBindingInflater.INSTANCE as Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding>
    }

    @Suppress("UNCHECKED_CAST")
    override fun viewModelBinder(): (MainViewModel) -> Unit = HomeFragmentObserver(this, 13) as (MainViewModel) -> Unit

    override fun getViewModel(): MainViewModel = homeViewModel

    @Suppress("UNCHECKED_CAST")
    override fun onFragmentReady() {
        binding.toolbar.addMenuProvider(MenuActionHandler(this, 2), viewLifecycleOwner)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.sheetContent)
        binding.serverList.layoutManager = LinearLayoutManager(requireContext())
        binding.serverList.adapter = adapter
        ViewUtils.onClick(binding.ipInfo.root, HomeFragmentObserver(this, 6) as (View) -> Unit)
        ViewUtils.onClick(binding.connectionInfo.root, HomeFragmentObserver(this, 8) as (View) -> Unit)
        ViewUtils.onClick(binding.startTrialCard, HomeFragmentObserver(this, 9) as (View) -> Unit)
        ViewUtils.onClick(binding.subscriptionCard, HomeFragmentObserver(this, 10) as (View) -> Unit)
        ViewUtils.onClick(binding.trialInfo.root, HomeFragmentObserver(this, 11) as (View) -> Unit)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true,
            HomeFragmentObserver(this, 7) as (OnBackPressedCallback) -> Unit)
        binding.searchBar.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
            .setOnEditorActionListener(ViewActionHandler(1, this))
        // The server list follows the search text by name.
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                val text = newText.orEmpty()
                adapter.submitList(getViewModel().sortedItems.filter {
                    (it as ServerConfig).name.contains(text, ignoreCase = true)
                })
                return true
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            getViewModel().refresh()
            BaseViewModel.launchInScope(getViewModel(), FetchListJob(getViewModel(), null) as (Any?, Any?) -> Any?)
        }
        SelectedServerStore.getSelectedServerId()?.let { id ->
            ServerRepository.getServerConfig(id)?.let { showServerConfig(it) }
        }
        refreshConnectionState()
        // The signed-in home runs the first-time setup (HomeFragmentObserver 16) until it is done.
        ConnectionEventBus.post(ConnectionEvent.SETUP)
    }

    fun showServerName(name: String) {
        binding.serverName.text = name
    }

    fun showServerConfig(config: ServerConfig) {
        showServerName(config.name)
    }

    /** Picks the subscription: its servers are the ones listed from now on. */
    fun selectSubscription(item: SubscriptionItem) {
        SelectedServerStore.setSelectedSubscription(item.uuid)
        getViewModel().loadLists()
    }

    fun refreshConnectionState() {
        setConnectionState(if (getViewModel().getRecords().value == true) ConnectionStatus.Connected else ConnectionStatus.Default)
    }

    fun setConnectionState(status: ConnectionStatus) {
        connectionState = status
        val connected = status == ConnectionStatus.Connected
        binding.firstIndicator.setText(if (connected) R.string.connected else R.string.disconnected)
        binding.vpnStatus.setText(if (connected) R.string.vpn_status_connected else R.string.vpn_status_idle)
        val color = if (connected) R.color.active_green else R.color.offline_red
        viewLifecycleOwner.lifecycleScope.launch { tintColor(binding, this@HomeFragment, color) }
        speedJob?.cancel()
        speedJob = null
        if (connected) {
            speedJob = viewLifecycleOwner.lifecycleScope.launch { trafficSpeed(LongRef(), this@HomeFragment, LongRef()) }
        } else {
            binding.downloadSpeed.text = ""
            binding.uploadSpeed.text = ""
        }
    }

    /** Starts the VPN service once the user has allowed the VPN (or a non-VPN mode is set). */
    fun startVpnService() {
        setConnectionState(ConnectionStatus.Loading)
        ServiceCommands.startService(requireContext())
    }
}

/*
 * Single callback class for the home screen; the integer type picks one of twenty behaviours in
 * invoke. Type 13 receives the MainViewModel and registers further instances, each with its own
 * type, on the view model's LiveData, the network status and the connection event bus. Those
 * instances then react to values by updating views, launching coroutines or sending service
 * commands. Types 6 to 11 and the default branch act as click or back-press handlers on the
 * fragment's cards and views. The branches that use bottomSheetBehavior need the fragment to have
 * set it first, or an uninitialized-property exception is thrown.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.VpnService;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.L_2;
import androidx.lifecycle.Z;

import app.ui2.SubscriptionHost;
import app.account.BaseViewModel;
import app.account.FetchPublicIpJob;
import app.account.FetchTrialJob;
import app.account.MainViewModel;
import app.account.LoadingStateCoroutine;
import app.account.SearchListJob;
import app.account.SetupJob;
import app.actions.NetworkStatus;
import app.network.ActionHolder;
import app.network.MmkvStores;
import app.network.ServerRepository;
import app.ui.BaseActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import lang.LazyValue;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.domain.ServerConfig;
import com.pq.hosting.domain.SubscriptionItem;
import com.pq.hosting.domain.response.UserResponse;
import com.pq.hosting.fragments.HomeFragment;
import com.tencent.mmkv.MMKV;
import app.connection.ConnectionStatus;
import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import com.pq.hosting.databinding.FragmentHomeBinding;
import com.pq.hosting.R;
import com.tapadoo.alerter.Alerter;
import events.ConnectionEvent;
import events.ConnectionEventBus;
import functions.Function1;
import app.service.ServiceCommands;
import app.work.recovery.LogUtils;
import navigation.NavControllerUtils;
import runtime.Intrinsics;
import scheduling.IoDispatcher;
import app.store.SelectedServerStore;
import app.util.ViewUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class HomeFragmentObserver implements Function1 {

    public final int type;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fallback server ID used by case 0 when no server is selected.
        String value = "";
        // 0 is View.VISIBLE. Case 18 uses it when the timer text is not the zero value.
        int visible = 0;
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // The value means the service is running. true shows the selected server and the
                // Connected state, while false fetches the public IP and recomputes the state.
                Boolean bool = (Boolean) obj;
                LogUtils logger = LogUtils.INSTANCE;
                Object[] objArr = new Object[0];
                logger.getClass();
                LogUtils.debug(objArr);
                if (bool) {
                    LazyValue settingsStore = MmkvStores.settingsStore;
                    String selectedServerId = SelectedServerStore.getSelectedServerId();
                    // If nothing is selected, the lookup uses the empty ID. The name is shown only
                    // when a config is found, but Connected is set either way.
                    ServerConfig serverConfig = ServerRepository.getServerConfig(selectedServerId != null ? selectedServerId : value);
                    if (serverConfig != null) {
                        homeFragment.showServerName(serverConfig.getName());
                    }
                    homeFragment.setConnectionState(ConnectionStatus.Connected);
                } else {
                    MainViewModel viewModel = homeFragment.getViewModel();
                    viewModel.getClass();
                    LogUtils.debug();
                    FetchPublicIpJob fetchPublicIpJob = new FetchPublicIpJob(viewModel, null);
                    // The IP fetch runs inside LoadingStateCoroutine with false as its first
                    // argument, launched in the view model's scope obtained through Z.h.
                    Coroutines.launch(Z.h(viewModel), null, null, new LoadingStateCoroutine(false, viewModel, fetchPublicIpJob, null), 3);
                    homeFragment.refreshConnectionState();
                }
                return unit;
            }
            case 1: {
                Boolean bool2 = (Boolean) obj;
                // Exactly one of the two subscription layouts is visible: the inactive one for
                // false and the active one for true.
                View view = ((FragmentHomeBinding) homeFragment.getBinding()).subscriptionInactiveLayout;
                Intrinsics.checkNotNullExpressionValue("subscriptionInactiveLayout", view);
                view.setVisibility(!bool2.booleanValue() ? 0 : 8);
                View view2 = ((FragmentHomeBinding) homeFragment.getBinding()).subscriptionActiveLayout;
                Intrinsics.checkNotNullExpressionValue("subscriptionActiveLayout", view2);
                view2.setVisibility(bool2.booleanValue() ? 0 : 8);
                return unit;
            }
            case 2: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter("it", list);
                // Runs once before the loop, so it also happens when the received list is empty.
                // In that case only loadLists follows.
                ServerRepository.clearStorage(false);
                for (SubscriptionItem subscriptionItem : (List<SubscriptionItem>) list) {
                    LifecycleCoroutineScope scope = Z.f(homeFragment);
                    // Each subscription gets its own sync coroutine on the IO dispatcher in the
                    // fragment's lifecycle scope. The launch does not wait, so the steps below run
                    // before the sync finishes.
                    Coroutines.launch(scope, IoDispatcher.IO, null, new SubscriptionSyncCoroutine(subscriptionItem, null), 2);
                    // While setup is not yet marked done, a progress alert with the item's remarks
                    // is shown for every item, so a list of three items shows three alerts in
                    // turn.
                    if (!homeFragment.preferencesStore().getPreferences().getBoolean("com.pq.hosting.is.configured", false)) {
                        Alerter progressDialogBuilder = Alerter.create(homeFragment.requireActivity());
                        String title = homeFragment.getString(2131951754);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                        progressDialogBuilder.setTitle(title);
                        progressDialogBuilder.setBackgroundColorRes(R.color.alert_background);
                        String remarks = subscriptionItem.getRemarks();
                        Intrinsics.checkNotNullParameter("text", remarks);
                        progressDialogBuilder.setText(remarks);
                        progressDialogBuilder.enableProgress(true);
                        progressDialogBuilder.show();
                    }
                    homeFragment.selectSubscription(subscriptionItem);
                    SubscriptionListFragment subscriptionListFragment = homeFragment.navigationHandler;
                    subscriptionListFragment.getClass();
                    // The subscription list adapter is refilled from the repository on each
                    // iteration, after the item has been selected.
                    List poolItems = ServerRepository.getSubscriptions();
                    ((SubscriptionHost) subscriptionListFragment.adapter.getValue()).submitList(poolItems);
                    MainViewModel viewModel2 = homeFragment.getViewModel();
                    String uuid = subscriptionItem.getUuid();
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter("uuid", uuid);
                    // Starts a search job for this subscription's UUID in the view model's scope.
                    // An empty UUID is not checked here.
                    BaseViewModel.launchInScope(viewModel2, new SearchListJob(viewModel2, uuid, null));
                }
                // Runs after all items, so lists are reloaded once per received value, not per
                // subscription.
                homeFragment.getViewModel().loadLists();
                return unit;
            }
            case 3: {
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter("it", list2);
                // The setup notice appears only while the "com.pq.hosting.is.configured"
                // preference is false or missing. The save coroutine starts in both cases.
                if (!homeFragment.preferencesStore().getPreferences().getBoolean("com.pq.hosting.is.configured", false)) {
                    Alerter progressDialogBuilder = Alerter.create(homeFragment.requireActivity());
                    progressDialogBuilder.setIcon(R.drawable.ic_alert);
                    progressDialogBuilder.setBackgroundColorRes(R.color.active_green);
                    // The notice can be swiped away.
                    progressDialogBuilder.enableSwipeToDismiss();
                    progressDialogBuilder.setText(R.string.first_setup_text);
                    progressDialogBuilder.show();
                }
                LifecycleCoroutineScope scope = Z.f(homeFragment);
                // The received configs are handed to ServerConfigSaveCoroutine, which runs on the
                // IO dispatcher in the fragment's lifecycle scope.
                Coroutines.launch(scope, IoDispatcher.IO, null, new ServerConfigSaveCoroutine(list2, homeFragment, null), 2);
                return unit;
            }
            case 4:
                homeFragment.getAdapter().submitList((List) obj);
                return unit;
            case 5: {
                NetworkStatus networkStatus = (NetworkStatus) obj;
                Intrinsics.checkNotNullParameter("networkStatus", networkStatus);
                LogUtils logger = LogUtils.INSTANCE;
                networkStatus.toString();
                Object[] objArr = new Object[0];
                logger.getClass();
                LogUtils.debug(objArr);
                // The state update runs as a coroutine in the fragment's lifecycle scope, while
                // the activity gets the status at once.
                Coroutines.launch(Z.f(homeFragment), null, null, new HomeStateCoroutine(networkStatus, homeFragment, null), 3);
                ((BaseActivity) homeFragment.requireActivity()).handleNetworkStatus(networkStatus);
                return unit;
            }
            case 6: {
                Intrinsics.checkNotNullParameter("$this$onClick", (MaterialCardView) obj);
                BottomSheetBehavior bottomSheetBehavior = homeFragment.bottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                // 3 is BottomSheetBehavior.STATE_EXPANDED.
                bottomSheetBehavior.setState(3);
                return unit;
            }
            case 7: {
                Intrinsics.checkNotNullParameter("$this$addCallback", (OnBackPressedCallback) obj);
                BottomSheetBehavior bottomSheetBehavior2 = homeFragment.bottomSheetBehavior;
                if (bottomSheetBehavior2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                // Back on an expanded sheet collapses it (4 is STATE_COLLAPSED) and clears the
                // search text without submitting it. In any other sheet state the activity is
                // finished.
                if (bottomSheetBehavior2.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior2.setState(4);
                    homeFragment.getBinding().searchBar.setQuery("", false);
                } else {
                    homeFragment.requireActivity().finish();
                }
                return unit;
            }
            case 8: {
                Intrinsics.checkNotNullParameter("$this$onClick", (MaterialCardView) obj);
                // Starts a connection only if the service is not marked running and the state is
                // not Loading. In both of those other cases the click sends STOP instead.
                if (!Intrinsics.areEqual(homeFragment.getViewModel().getRecords().getValue(), Boolean.TRUE) && homeFragment.connectionState != ConnectionStatus.Loading) {
                    MMKV mmkv = (MMKV) homeFragment.lazyCallbacks.getValue();
                    String mode;
                    // A missing store or a missing "pref_mode" value counts as "VPN". Any other
                    // stored mode starts the service without asking for VPN permission.
                    if (mmkv == null || (mode = mmkv.decodeString("pref_mode")) == null) {
                        mode = "VPN";
                    }
                    if (mode.equals("VPN")) {
                        // VpnService.prepare returns null when the app already holds VPN consent.
                        // Otherwise the returned intent must be launched to ask the user before
                        // the service can start.
                        Intent intentPrepare = VpnService.prepare(homeFragment.requireActivity());
                        if (intentPrepare == null) {
                            homeFragment.startVpnService();
                        } else {
                            homeFragment.permissionLauncher.launch(intentPrepare);
                        }
                    } else {
                        homeFragment.startVpnService();
                    }
                } else {
                    LazyValue actions = ActionHolder.instance;
                    ServiceCommands.send(homeFragment.requireActivity(), ServiceCommands.ACTION_SERVICE, ServiceCommands.STOP, "");
                }
                return unit;
            }
            case 9: {
                Intrinsics.checkNotNullParameter("$this$onClick", (MaterialCardView) obj);
                MainViewModel viewModel = homeFragment.getViewModel();
                viewModel.getClass();
                // Launches FetchTrialJob in the view model's scope. Its result is not handled
                // here.
                BaseViewModel.launchInScope(viewModel, new FetchTrialJob(viewModel, null));
                return unit;
            }
            case 10:
                Intrinsics.checkNotNullParameter("$this$onClick", (MaterialCardView) obj);
                homeFragment.getClass();
                // Cases 10 and 11 both navigate to destination 2131296835 with no arguments or
                // options.
                NavControllerUtils.findNavController(homeFragment).navigate(2131296835, null, null);
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter("$this$onClick", (MaterialCardView) obj);
                homeFragment.getClass();
                NavControllerUtils.findNavController(homeFragment).navigate(2131296835, null, null);
                return unit;
            case 12: {
                boolean booleanValue = (Boolean) obj;
                // A message is shown only for false. For true nothing happens.
                if (!booleanValue) {
                    if (booleanValue) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ViewUtils.showMessage(homeFragment, homeFragment.getString(2131951898));
                }
                return unit;
            }
            case 13: {
                MainViewModel homeViewModel = (MainViewModel) obj;
                Intrinsics.checkNotNullParameter("<this>", homeViewModel);
                // errorLive goes to case 15, unreadCount to 17, loadingLive to 18, the settings
                // store to 19, records to 0, hasItems to 1 and the items store to 4. successLive
                // goes to 2, navigationLive to 3, network status to 5 and connection events to 16.
                homeFragment.observeLiveData(homeViewModel.errorLive, new HomeFragmentObserver(homeFragment, 15));
                homeFragment.observeLiveData(homeFragment.notificationsViewModel.getValue().unreadCount, new HomeFragmentObserver(homeFragment, 17));
                homeFragment.observeLiveData(homeViewModel.loadingLive, new HomeFragmentObserver(homeFragment, 18));
                homeFragment.observeLiveData((L_2) homeViewModel.settingsStore.getValue(), new HomeFragmentObserver(homeFragment, 19));
                homeFragment.observeLiveData(homeViewModel.getRecords(), new HomeFragmentObserver(homeFragment, 0));
                homeFragment.observeLiveData((L_2) homeViewModel.hasItemsStore.getValue(), new HomeFragmentObserver(homeFragment, 1));
                // successLive, navigationLive and the event bus are registered through
                // observeLiveDataSafely, while the others use observeLiveData.
                homeFragment.observeLiveDataSafely(homeViewModel.successLive, new HomeFragmentObserver(homeFragment, 2));
                homeFragment.observeLiveDataSafely(homeViewModel.navigationLive, new HomeFragmentObserver(homeFragment, 3));
                homeFragment.observeLiveData((L_2) homeViewModel.itemsStore.getValue(), new HomeFragmentObserver(homeFragment, 4));
                HomeFragmentObserver networkObserver = new HomeFragmentObserver(homeFragment, 5);
                homeFragment.observeLiveData(homeFragment.getNetworkStatusLive(), networkObserver);
                homeFragment.observeLiveDataSafely(ConnectionEventBus.events.getValue(), new HomeFragmentObserver(homeFragment, 16));
                return unit;
            }
            case 14: {
                ServerConfig serverConfig = (ServerConfig) obj;
                Intrinsics.checkNotNullParameter("it", serverConfig);
                LazyValue settingsStore = MmkvStores.settingsStore;
                String selectedServerId = SelectedServerStore.getSelectedServerId();
                // Picking the server that is already selected skips the save, the adapter refresh
                // and the restart. It only shows the config and collapses the sheet.
                if (!Intrinsics.areEqual(serverConfig.getUuid(), selectedServerId)) {
                    String uuid = serverConfig.getUuid();
                    Intrinsics.checkNotNullParameter("uuid", uuid);
                    // The new UUID is stored under "SELECTED_SERVER" only if the settings store
                    // exists. The adapter is refreshed either way so the selection mark can move.
                    MMKV mmkv = (MMKV) MmkvStores.settingsStore.getValue();
                    if (mmkv != null) {
                        mmkv.encode("SELECTED_SERVER", uuid);
                    }
                    homeFragment.getAdapter().notifyDataSetChanged();
                    Object running = homeFragment.getViewModel().getRecords().getValue();
                    Boolean bool = Boolean.TRUE;
                    // When the service is running, it is stopped and DelayedRefreshCoroutine is
                    // launched in the fragment's lifecycle scope.
                    if (Intrinsics.areEqual(running, bool)) {
                        if (Intrinsics.areEqual(homeFragment.getViewModel().getRecords().getValue(), bool)) {
                            LazyValue actions = ActionHolder.instance;
                            ServiceCommands.send(homeFragment.requireActivity(), ServiceCommands.ACTION_SERVICE, ServiceCommands.STOP, "");
                        }
                        Coroutines.launch(Z.f(homeFragment), null, null, new DelayedRefreshCoroutine(homeFragment, null), 3);
                    }
                }
                homeFragment.showServerConfig(serverConfig);
                BottomSheetBehavior bottomSheetBehavior3 = homeFragment.bottomSheetBehavior;
                if (bottomSheetBehavior3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                // The sheet collapses after every pick, whether or not the server changed.
                bottomSheetBehavior3.setState(4);
                return unit;
            }
            case 15: {
                UserResponse userResponse = (UserResponse) obj;
                Intrinsics.checkNotNull(userResponse);
                FragmentHomeBinding binding = (FragmentHomeBinding) homeFragment.getBinding();
                String realName = userResponse.getRealName();
                binding.toolbar.setTitle(realName);
                // The trial badge is visible only when the response reports a trial as available.
                homeFragment.getBinding().trialInfo.trialBadge.setVisibility(userResponse.getTrialAvailable() ? View.VISIBLE : View.GONE);
                return unit;
            }
            case 16: {
                ConnectionEvent connectionEvent = (ConnectionEvent) obj;
                Intrinsics.checkNotNullParameter("type", connectionEvent);
                LogUtils logger = LogUtils.INSTANCE;
                connectionEvent.name();
                Object[] objArr = new Object[0];
                logger.getClass();
                LogUtils.info(objArr);
                // Events are routed by ordinal. Ordinal 1 refreshes and reloads lists, and ordinal
                // 4 starts SetupJob only while setup is not marked done. Any other ordinal, for
                // example 2, just reloads lists.
                int ordinal = connectionEvent.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 4) {
                        homeFragment.getViewModel().loadLists();
                    } else if (!homeFragment.preferencesStore().getPreferences().getBoolean("com.pq.hosting.is.configured", false)) {
                        LogUtils.debug();
                        MainViewModel viewModel = homeFragment.getViewModel();
                        viewModel.getClass();
                        BaseViewModel.launchInScope(viewModel, new SetupJob(viewModel, null));
                    }
                } else {
                    homeFragment.getViewModel().refresh();
                    homeFragment.getViewModel().loadLists();
                }
                // Runs for every event, including ordinal 4 when setup is already done and nothing
                // else happens.
                homeFragment.refreshConnectionState();
                return unit;
            }
            case 17: {
                int intValue = (Integer) obj;
                View statusLabel = homeFragment.statusLabel;
                if (statusLabel != null) {
                    // Any nonzero count, for example 3, shows the label, and 0 hides it. Nothing
                    // happens while the label view is null.
                    statusLabel.setVisibility(intValue != 0 ? 0 : 8);
                }
                return unit;
            }
            case 18: {
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                View timer = ((FragmentHomeBinding) homeFragment.getBinding()).timer;
                Intrinsics.checkNotNullExpressionValue("timer", timer);
                // The text "00:00:00" hides the timer, and any other value shows it. The text is
                // set in both cases.
                timer.setVisibility(Intrinsics.areEqual(str, "00:00:00") ? 8 : visible);
                ((FragmentHomeBinding) homeFragment.getBinding()).timer.setText(str);
                return unit;
            }
            case 19: {
                String name = (String) obj;
                Intrinsics.checkNotNull(name);
                homeFragment.showServerName(name);
                return unit;
            }
            // Every type not listed above, for example 20, is treated as a click on a View and
            // navigates to destination 2131296651.
            default:
                Intrinsics.checkNotNullParameter("$this$onClick", (View) obj);
                NavControllerUtils.findNavController(homeFragment).navigate(2131296651, null, null);
                return unit;
        }
    }
}

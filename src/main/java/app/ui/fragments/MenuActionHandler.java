package app.ui.fragments;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Z;
import androidx.lifecycle.t_2;

import com.pq.hosting.R;
import com.pq.hosting.databinding.FragmentRoutingBinding;
import com.pq.hosting.fragments.AccountFragment;
import com.pq.hosting.fragments.HistoryFragment;
import com.pq.hosting.fragments.HomeFragment;
import com.pq.hosting.fragments.NotificationsFragment;

import Q.e_2;
import Q.n_2;
import Y2.b_2;
import app.account.PollNotificationsJob;
import app.account.StatusViewModel;
import app.extensions.ViewUtils;
import app.network.MmkvStores;
import app.profile.ViewClickListener;
import app.ui.ClickListener;
import h.d_2;
import h0.S_2;
import h0.r_2;

/**
 * kind selects the screen: 0 is account, 1 is history, 2 is home, 3 is notifications, and any
 * other value is routing. owner is cast to the matching fragment type, so a wrong kind throws
 * ClassCastException.
 */
public final class MenuActionHandler implements n_2 {
    public final int kind;
    public final BaseBindingFragment owner;

    public MenuActionHandler(BaseBindingFragment baseBindingFragment, int kind) {
        this.kind = kind;
        this.owner = baseBindingFragment;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        int action = this.kind;
        BaseBindingFragment target = this.owner;
        boolean handled = false;
        switch (action) {
            case 0:
                v5.j.f("menuItem", menuItem);
                int itemId = menuItem.getItemId();
                AccountFragment accountFragment = (AccountFragment) target;
                if (itemId == R.id.logout_button) {
                    b_2 logoutDialog = new b_2(accountFragment.P());
                    String logoutTitle = accountFragment.n(R.string.sure_to_logout);
                    d_2 logoutParams = (d_2) logoutDialog.s;
                    logoutParams.e = logoutTitle;
                    logoutParams.c = R.drawable.ic_warning;
                    logoutParams.g = accountFragment.n(R.string.log_out_confirm_title);
                    // Flag l is set to false on every confirm dialog built here.
                    logoutParams.l = false;
                    logoutDialog.j(new ConfirmClickListener(accountFragment, 0));
                    logoutDialog.i(new DismissListener(1));
                    logoutDialog.g();
                    return true;
                } else if (itemId == R.id.delete_button) {
                    b_2 deleteDialog = new b_2(accountFragment.P());
                    String deleteTitle = accountFragment.n(R.string.sure_to_delete);
                    d_2 deleteParams = (d_2) deleteDialog.s;
                    deleteParams.e = deleteTitle;
                    deleteParams.c = R.drawable.ic_bin;
                    deleteParams.g = accountFragment.n(R.string.delete_confirm_title);
                    deleteParams.l = false;
                    deleteDialog.j(new ConfirmClickListener(accountFragment, 1));
                    deleteDialog.i(new DismissListener(0));
                    deleteDialog.g();
                    return true;
                } else {
                    // Unknown items on the account menu are still reported as handled. The same
                    // applies to the history, home and notifications menus. Only the routing menu
                    // returns false for items it does not recognize.
                    return true;
                }
            case 1:
                v5.j.f("menuItem", menuItem);
                if (menuItem.getItemId() == R.id.clear_history) {
                    HistoryFragment historyFragment = (HistoryFragment) target;
                    b_2 historyDialog = new b_2(historyFragment.P());
                    String historyTitle = historyFragment.n(R.string.sure_to_delete_history);
                    d_2 historyParams = (d_2) historyDialog.s;
                    historyParams.e = historyTitle;
                    historyParams.c = R.drawable.ic_clear_history;
                    historyParams.g = historyFragment.n(R.string.confirm);
                    historyParams.l = false;
                    historyDialog.j(new ClickListener(1, historyFragment));
                    historyDialog.i(new DismissListener(2));
                    historyDialog.g();
                    return true;
                }
                return true;
            case 2:
                v5.j.f("menuItem", menuItem);
                if (menuItem.getItemId() == R.id.status_button) {
                    HomeFragment homeFragment = (HomeFragment) target;
                    e_2 speedChartTracker = homeFragment.speedTracker;
                    S_2 fragmentManager = homeFragment.l();
                    r_2 dialog = homeFragment.statusSheet;
                    v5.j.f("dialog", dialog);
                    // Nothing is shown once the FragmentManager has saved its state or is being
                    // destroyed. Showing a dialog then would fail because the state is already
                    // saved.
                    if (fragmentManager.Q() || fragmentManager.J) {
                        return true;
                    }
                    // Any sheet previously recorded in the tracker is closed first. Then any sheet
                    // still tagged "bottom_sheet_fragment" is closed. This keeps at most one sheet
                    // under that tag.
                    r_2 shownDialog = (r_2) speedChartTracker.s;
                    if (shownDialog != null) {
                        shownDialog.W();
                        speedChartTracker.s = null;
                    }
                    if (!fragmentManager.Q() && !fragmentManager.J) {
                        r_2 existingDialog = (r_2) fragmentManager.F("bottom_sheet_fragment");
                        if (existingDialog != null) {
                            existingDialog.W();
                        }
                    }
                    // The tracker is updated before showing, so the next tap can close this sheet.
                    speedChartTracker.s = dialog;
                    dialog.b0(fragmentManager, "bottom_sheet_fragment");
                    return true;
                }
                return true;
            case 3:
                v5.j.f("menuItem", menuItem);
                if (menuItem.getItemId() == R.id.clear_all) {
                    NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                    StatusViewModel statusViewModel = (StatusViewModel) ((g5.d_2) notificationsFragment.viewModel).getValue();
                    statusViewModel.getClass();
                    statusViewModel.launchInViewModel(new PollNotificationsJob(statusViewModel, null));
                    return true;
                }
                return true;
            default:
                v5.j.f("menuItem", menuItem);
                int routingItemId = menuItem.getItemId();
                RoutingFragment routingFragment = (RoutingFragment) target;
                if (routingItemId == R.id.save) {
                    RoutingFragment.saveRouting(routingFragment);
                    return true;
                } else if (routingItemId == R.id.clear_input) {
                    ((FragmentRoutingBinding) routingFragment.getBinding()).searchInput.setText(null);
                    return true;
                } else if (routingItemId == R.id.load_json) {
                    routingFragment.getClass();
                    v5.v_2 urlRef = new v5.v_2();
                    urlRef.r = "https://raw.githubusercontent.com/hiddify/v2rayCustomRoutingList/master/";
                    String routing = routingFragment.O().getString("ROUTING");
                    // An unknown or missing ROUTING argument falls back to the "block" list.
                    String listName = "block";
                    if (routing != null) {
                        // The switch matches the hash first, then equals() guards against hash
                        // collisions. Each hash must equal the hashCode of its string.
                        switch (routing.hashCode()) {
                            case -1718014385:
                                if (routing.equals("pref_v2ray_routing_direct")) {
                                    g5.k_2 directSettings = MmkvStores.settingsStore;
                                    listName = "direct_cn";
                                    break;
                                }
                                break;
                            case -473904161:
                                if (routing.equals("pref_v2ray_routing_agent")) {
                                    g5.k_2 agentSettings = MmkvStores.settingsStore;
                                    listName = "proxy_cn";
                                    break;
                                }
                                break;
                            case 884186182:
                                if (routing.equals("pref_v2ray_routing_blocked")) {
                                    listName = "block";
                                    break;
                                }
                                break;
                        }
                    }
                    // Example: the routing argument "pref_v2ray_routing_agent" gives the URL base
                    // + "proxy_cn".
                    urlRef.r = urlRef.r + listName;
                    ViewUtils.showMessage(routingFragment, routingFragment.n(R.string.loading));
                    t_2 lifecycleScope = Z.f(routingFragment);
                    S6.e_2 dispatcher = L6.E_2.a;
                    // The download runs on the fragment's lifecycle scope, so it is cancelled when
                    // the fragment's lifecycle ends. The loading message is shown before it
                    // starts.
                    L6.w_2.o(lifecycleScope, S6.d_2.t, null, new StatusLoadCoroutine(urlRef, routingFragment, listName, null), 2);
                    return true;
                } else {
                    return handled;
                }
        }
    }

    @Override
    public final void c(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 0:
                v5.j.f("menu", menu);
                v5.j.f("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.account_menu, menu);
                return;
            case 1:
                v5.j.f("menu", menu);
                v5.j.f("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.history_menu, menu);
                return;
            case 2:
                v5.j.f("menu", menu);
                v5.j.f("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.home_menu, menu);
                // The account action view is optional. Without it there is no click handler, and
                // statusLabel becomes null.
                View actionView = menu.findItem(R.id.account_button).getActionView();
                HomeFragment homeFragment = (HomeFragment) this.owner;
                HomeFragmentObserver homeFragmentObserver = new HomeFragmentObserver(homeFragment, 20);
                if (actionView != null) {
                    actionView.setOnClickListener(new ViewClickListener(1, homeFragmentObserver));
                }
                homeFragment.statusLabel = actionView != null ? (TextView) actionView.findViewById(R.id.informer) : null;
                return;
            case 3:
                v5.j.f("menu", menu);
                v5.j.f("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.notifications_menu, menu);
                return;
            default:
                v5.j.f("menu", menu);
                v5.j.f("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.routing_menu, menu);
                return;
        }
    }
}

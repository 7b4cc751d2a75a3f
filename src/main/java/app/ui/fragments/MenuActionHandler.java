/*
 * Supplies menu creation and item handling for five screens, chosen by kind: 0 account, 1 history,
 * 2 home, 3 notifications, any other value routing. c inflates the screen's menu resource; for
 * home it also wires the account action view and stores its informer label on the fragment. a
 * handles selected items: it opens non-cancelable confirmation dialogs, swaps the status bottom
 * sheet, launches a view-model job, or saves, clears or loads routing rules. The owner is cast to
 * the fragment type of its kind, so a handler built with a mismatched fragment throws
 * ClassCastException.
 */
package app.ui.fragments;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Z;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.pq.hosting.R;
import com.pq.hosting.fragments.AccountFragment;
import com.pq.hosting.fragments.HistoryFragment;
import com.pq.hosting.fragments.HomeFragment;
import com.pq.hosting.fragments.NotificationsFragment;

import Q.n_2;
import Y2.b_2;
import app.account.PollNotificationsJob;
import app.account.AutoConnectJob;
import app.util.ViewUtils;
import app.network.MmkvStores;
import app.ui.ClickListener;
import kotlin.jvm.internal.Ref;

public final class MenuActionHandler implements n_2 {
    /**
     * Selects the branch in both a and c; the two switches must agree on which fragment each kind
     * serves.
     */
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
        // Only the routing branch can return this false value, for an unknown item; kinds 0 to 3
        // report every item as handled, even ones they ignore.
        boolean handled = false;
        switch (action) {
            case 0:
                v5.j.f("menuItem", menuItem);
                int itemId = menuItem.getItemId();
                AccountFragment accountFragment = (AccountFragment) target;
                // Logout confirms with ConfirmClickListener kind 0 and cancels with
                // DismissListener kind 1; delete below uses ConfirmClickListener kind 1 and
                // DismissListener kind 0.
                if (itemId == R.id.logout_button) {
                    b_2 logoutDialog = new b_2(accountFragment.P());
                    String logoutTitle = accountFragment.n(R.string.sure_to_logout);
                    logoutDialog.setTitle(logoutTitle);
                    logoutDialog.setIcon(R.drawable.ic_warning);
                    logoutDialog.setMessage(accountFragment.getString(R.string.log_out_confirm_title));
                    // Every confirm dialog built here is not cancelable.
                    logoutDialog.setCancelable(false);
                    logoutDialog.setPositiveButton(R.string.confirm, new ConfirmClickListener(accountFragment, 0));
                    logoutDialog.setNegativeButton(android.R.string.cancel, new DismissListener(1));
                    logoutDialog.g();
                    return true;
                } else if (itemId == R.id.delete_button) {
                    b_2 deleteDialog = new b_2(accountFragment.P());
                    String deleteTitle = accountFragment.n(R.string.sure_to_delete);
                    deleteDialog.setTitle(deleteTitle);
                    deleteDialog.setIcon(R.drawable.ic_bin);
                    deleteDialog.setMessage(accountFragment.getString(R.string.delete_confirm_title));
                    deleteDialog.setCancelable(false);
                    deleteDialog.setPositiveButton(R.string.confirm, new ConfirmClickListener(accountFragment, 1));
                    deleteDialog.setNegativeButton(android.R.string.cancel, new DismissListener(0));
                    deleteDialog.g();
                    return true;
                } else {
                    return true;
                }
            case 1:
                v5.j.f("menuItem", menuItem);
                if (menuItem.getItemId() == R.id.clear_history) {
                    HistoryFragment historyFragment = (HistoryFragment) target;
                    b_2 historyDialog = new b_2(historyFragment.P());
                    String historyTitle = historyFragment.n(R.string.sure_to_delete_history);
                    historyDialog.setTitle(historyTitle);
                    historyDialog.setIcon(R.drawable.ic_clear_history);
                    historyDialog.setMessage(historyFragment.getString(R.string.confirm));
                    historyDialog.setCancelable(false);
                    historyDialog.setPositiveButton(R.string.confirm, new ClickListener(1, historyFragment));
                    historyDialog.setNegativeButton(android.R.string.cancel, new DismissListener(2));
                    historyDialog.g();
                    return true;
                }
                return true;
            case 2:
                v5.j.f("menuItem", menuItem);
                if (menuItem.getItemId() == R.id.status_button) {
                    HomeFragment homeFragment = (HomeFragment) target;
                    FragmentManager fragmentManager = homeFragment.getChildFragmentManager();
                    SubscriptionListFragment dialog = homeFragment.statusSheet;
                    v5.j.f("dialog", dialog);
                    // A FragmentManager whose state is saved or destroyed cannot take new
                    // transactions without IllegalStateException, so the sheet is not shown at all
                    // then.
                    if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
                        return true;
                    }
                    // The sheet tracked on the fragment is dismissed and forgotten first, so a
                    // repeated tap does not stack sheets.
                    DialogFragment shownDialog = homeFragment.shownSheet;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                        homeFragment.shownSheet = null;
                    }
                    // Any other dialog already added under the shared tag is also dismissed, so at
                    // most one sheet carries "bottom_sheet_fragment" when the new one is shown.
                    if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
                        DialogFragment existingDialog = (DialogFragment) fragmentManager.findFragmentByTag("bottom_sheet_fragment");
                        if (existingDialog != null) {
                            existingDialog.dismiss();
                        }
                    }
                    // The sheet is recorded before show, so the next tap finds and dismisses it.
                    homeFragment.shownSheet = dialog;
                    dialog.show(fragmentManager, "bottom_sheet_fragment");
                    return true;
                }
                return true;
            case 3:
                v5.j.f("menuItem", menuItem);
                if (menuItem.getItemId() == R.id.clear_all) {
                    NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                    // The lazy view model is resolved on each click; getClass() throws
                    // NullPointerException if it is null, before the job is launched.
                    AutoConnectJob statusViewModel = notificationsFragment.viewModel.getValue();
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
                    // saveRouting is static and takes the fragment explicitly.
                    RoutingFragment.saveRouting(routingFragment);
                    return true;
                } else if (routingItemId == R.id.clear_input) {
                    routingFragment.requireBinding().routingInput.setText(null);
                    return true;
                } else if (routingItemId == R.id.load_json) {
                    routingFragment.getClass();
                    // The URL is kept in an ObjectRef so the same mutable holder can be handed to
                    // the coroutine below.
                    Ref.ObjectRef urlRef = new Ref.ObjectRef();
                    urlRef.element = "https://raw.githubusercontent.com/hiddify/v2rayCustomRoutingList/master/";
                    // The routing mode comes from the ROUTING string in the bundle returned by
                    // O().
                    String routing = routingFragment.O().getString("ROUTING");
                    // "block" is the fallback, so a null or unrecognised routing value loads the
                    // block list.
                    String listName = "block";
                    if (routing != null) {
                        // The hashCode switch plus equals is the compiled form of a string switch.
                        // For example, "pref_v2ray_routing_agent" matches case -473904161 and
                        // selects "proxy_cn".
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
                    // The list name is appended to the base path; for the direct mode the URL
                    // becomes the base followed by "direct_cn".
                    urlRef.element = urlRef.element + listName;
                    ViewUtils.showMessage(routingFragment, routingFragment.n(R.string.loading));
                    LifecycleCoroutineScope lifecycleScope = Z.f(routingFragment);
                    // StatusLoadCoroutine gets the URL holder, the fragment and the list name, and
                    // is launched with the fragment's LifecycleCoroutineScope; the loading message
                    // is shown first.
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
                // findItem is dereferenced directly, so home_menu must contain account_button; the
                // action view itself may be null, which is handled below.
                View actionView = menu.findItem(R.id.account_button).getActionView();
                HomeFragment homeFragment = (HomeFragment) this.owner;
                // Clicks on the action view are forwarded to a HomeFragmentObserver of kind 20,
                // with the clicked view as argument.
                HomeFragmentObserver homeFragmentObserver = new HomeFragmentObserver(homeFragment, 20);
                if (actionView != null) {
                    actionView.setOnClickListener(view -> homeFragmentObserver.invoke(view));
                }
                // statusLabel is null when the item has no action view, so code reading it must
                // allow for null.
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

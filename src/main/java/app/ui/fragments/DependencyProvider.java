/*
 * Supplies activity-level view models to several fragments as zero-argument functions, with one
 * class covering ten cases selected by kind. Each call takes the fragment reachable from source
 * and reads its host activity's ViewModelStore and default creation extras. It builds a Koin Scope
 * from the owner fragment with HttpClient.scopeOf and hands all of these, with a Kotlin class, to
 * HttpClient.resolveViewModel. The store passed is the activity's, not the fragment's own. Owner
 * and source must have the types the kind expects, and the fragment must be attached when invoke
 * runs.
 */
package app.ui.fragments;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pq.hosting.fragments.AboutFragment;
import com.pq.hosting.fragments.AccountFragment;
import com.pq.hosting.fragments.HistoryFragment;
import com.pq.hosting.fragments.HomeFragment;
import com.pq.hosting.fragments.NotificationsDetailsFragment;
import com.pq.hosting.fragments.NotificationsFragment;
import com.pq.hosting.fragments.SubscriptionBenefitsFragment;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.koin.core.scope.Scope;

import app.account.SharedViewModel;
import app.account.HistoryViewModel;
import app.account.MainViewModel;
import app.account.PurchaseViewModel;
import app.account.AutoConnectJob;
import app.core.SwitchProvider;
import app.util.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DependencyProvider extends Lambda implements Function0 {

    /**
     * Selects the fragment type and view-model class in invoke; a value outside 0 to 9 is accepted
     * here and only throws when invoke runs.
     */
    public final int kind;
    /**
     * The fragment whose Koin scope is used; its cast in each case must match kind, or a
     * ClassCastException follows.
     */
    public final Object owner;
    /**
     * Leads to the fragment whose activity is used: a SwitchProvider for kinds 0, 1, 7, 8 and 9, a
     * HistoryFragmentSupplier for 2 and 3, a HomeFragmentProvider for 4 and 5, and a
     * NotificationDetailsArgumentsSupplier for 6.
     */
    public final Object source;

    public DependencyProvider(Object owner, int kind, Object source) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);

        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    /**
     * Nothing is cached here; each call repeats the lookup through resolveViewModel.
     */
    @Override
    public final Object invoke() {
        FragmentActivity activityContext;
        ViewModelStore provider;
        CreationExtras qualifier;

        Scope params;

        // Kinds 0 (about), 6 (notification details) and 8 (routing) give SharedViewModel. Kinds 1
        // (account), 3 (history) and 4 (home) give MainViewModel. Kind 2 gives HistoryViewModel,
        // kinds 5 (home) and 7 (notifications) give AutoConnectJob, and kind 9 gives
        // PurchaseViewModel.
        switch (this.kind) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so a call before attachment or after detachment fails here.
                activityContext = ((AboutFragment) ((SwitchProvider) this.source).target).requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((AboutFragment) this.owner);

                // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that the
                // resolver takes as its first argument.
                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        SharedViewModel.class), provider, qualifier, null, params, null);
            }

            case 1: {
                activityContext = ((AccountFragment) ((SwitchProvider) this.source).target).requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((AccountFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        MainViewModel.class), provider, qualifier, null, params, null);
            }

            case 2: {
                // Kinds 2 and 3 reach the same history fragment through
                // HistoryFragmentSupplier.fragment, so one fragment can get both its
                // HistoryViewModel and MainViewModel from the activity store.
                activityContext = ((HistoryFragmentSupplier) this.source).fragment.requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((HistoryFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        HistoryViewModel.class), provider, qualifier, null, params, null);
            }

            case 3: {
                activityContext = ((HistoryFragmentSupplier) this.source).fragment.requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((HistoryFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        MainViewModel.class), provider, qualifier, null, params, null);
            }

            case 4: {
                // Kinds 4 and 5 likewise give the home fragment both MainViewModel and
                // AutoConnectJob from one provider type.
                activityContext = ((HomeFragmentProvider) this.source).fragment.requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((HomeFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        MainViewModel.class), provider, qualifier, null, params, null);
            }

            case 5: {
                activityContext = ((HomeFragmentProvider) this.source).fragment.requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((HomeFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        AutoConnectJob.class), provider, qualifier, null, params, null);
            }

            case 6: {
                activityContext = ((NotificationDetailsArgumentsSupplier) this.source).fragment.requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((NotificationsDetailsFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        SharedViewModel.class), provider, qualifier, null, params, null);
            }

            case 7: {
                activityContext = ((NotificationsFragment) ((SwitchProvider) this.source).target).requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((NotificationsFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        AutoConnectJob.class), provider, qualifier, null, params, null);
            }

            case 8: {
                activityContext = ((RoutingFragment) ((SwitchProvider) this.source).target).requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((RoutingFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        SharedViewModel.class), provider, qualifier, null, params, null);
            }

            case 9: {
                activityContext = ((SubscriptionBenefitsFragment) ((SwitchProvider) this.source).target).requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((SubscriptionBenefitsFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        PurchaseViewModel.class), provider, qualifier, null, params, null);
            }

            // Reached for any kind outside 0 to 9; the message carries the value, for example "No
            // view model for kind 12".
            default: {
                throw new IllegalArgumentException("No view model for kind " + this.kind);
            }
        }
    }

}

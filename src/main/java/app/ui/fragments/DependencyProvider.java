package app.ui.fragments;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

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

import app.account.AppViewModel;
import app.account.HistoryViewModel;
import app.account.HomeViewModel;
import app.account.PurchaseViewModel;
import app.account.StatusViewModel;
import app.core.SwitchProvider;
import app.network.HttpClient;
import app.storage.DataStoreSpec;
import app.work.constraints.LoggerProvider;
import app.work.cancel.WorkCancellation;
import app.work.constraints.ConnectivityCallback;
import app.work.constraints.LogTags;
import app.work.constraints.NetworkConstraintTracker;
import app.work.controllers.ConstraintController;
import app.work.controllers.ConstraintListener;
import app.work.trackers.ConstraintTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Zero-argument provider; kind chooses what it builds, and owner and source are cast to types that
 * depend on kind.
 */
public final class DependencyProvider extends Lambda implements Function0 {

    public final int kind;
    public final Object owner;
    public final Object source;

    public DependencyProvider(Object owner, int kind, Object source) {
        super(0);

        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activityContext;
        ViewModelStore provider;
        CreationExtras qualifier;

        Scope params;

        // Cases 0 through 9 resolve a view model scoped to the activity's ViewModelStore, so
        // fragments of the same activity share one instance per class; the scope comes from the
        // owning fragment.
        switch (this.kind) {
            case 0: {
                // The fragment is taken from source, so requireActivity() throws if that fragment
                // is not attached when the value is first needed.
                activityContext = ((AboutFragment) ((SwitchProvider) this.source).target).requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((AboutFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        AppViewModel.class), provider, qualifier, null, params, null);
            }

            case 1: {
                activityContext = ((AccountFragment) ((SwitchProvider) this.source).target).requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((AccountFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        HomeViewModel.class), provider, qualifier, null, params, null);
            }

            case 2: {
                activityContext = ((HistoryFragmentSupplier) this.source).fragment.requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((HistoryFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        HistoryViewModel.class), provider, qualifier, null, params, null);
            }

            // Same source and owner as case 2, but resolves HomeViewModel instead of
            // HistoryViewModel.
            case 3: {
                activityContext = ((HistoryFragmentSupplier) this.source).fragment.requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((HistoryFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        HomeViewModel.class), provider, qualifier, null, params, null);
            }

            case 4: {
                activityContext = ((HomeFragmentProvider) this.source).fragment.requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((HomeFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        HomeViewModel.class), provider, qualifier, null, params, null);
            }

            case 5: {
                activityContext = ((HomeFragmentProvider) this.source).fragment.requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((HomeFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        StatusViewModel.class), provider, qualifier, null, params, null);
            }

            case 6: {
                activityContext = ((NotificationDetailsArgumentsSupplier) this.source).fragment.requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((NotificationsDetailsFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        AppViewModel.class), provider, qualifier, null, params, null);
            }

            case 7: {
                activityContext = ((NotificationsFragment) ((SwitchProvider) this.source).target).requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((NotificationsFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        StatusViewModel.class), provider, qualifier, null, params, null);
            }

            case 8: {
                activityContext = ((RoutingFragment) ((SwitchProvider) this.source).target).requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((RoutingFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        AppViewModel.class), provider, qualifier, null, params, null);
            }

            case 9: {
                activityContext = ((SubscriptionBenefitsFragment) ((SwitchProvider) this.source).target).requireActivity();
                provider = activityContext.getViewModelStore();
                qualifier = activityContext.getDefaultViewModelCreationExtras();

                params = HttpClient.scopeOf((SubscriptionBenefitsFragment) this.owner);

                return HttpClient.resolveViewModel(Reflection.getOrCreateKotlinClass(
                        PurchaseViewModel.class), provider, qualifier, null, params, null);
            }

            case 10: {
                // Unregisters the same callback object stored in source; another instance would
                // not match the registered one.
                LoggerProvider.getLogger().debug(LogTags.TAG, "NetworkRequestConstraintController unregister callback");
                ((NetworkConstraintTracker) this.owner).connectivityManager
                        .unregisterNetworkCallback((ConnectivityCallback) this.source);

                return Unit.INSTANCE;
            }

            case 11: {
                ConstraintTracker tracker = ((ConstraintController) this.owner).tracker;
                ConstraintListener listener = (ConstraintListener) this.source;

                // Drop the listener and stop tracking once none are left
                synchronized (tracker.lock) {
                    // Stops only if this call actually removed the listener and none remain, so a
                    // duplicate or unknown listener does not stop tracking.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }

                return Unit.INSTANCE;
            }

            case 12: {
                Context context = (Context) this.owner;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");

                String name = ((DataStoreSpec) this.source).name;
                Intrinsics.checkNotNullParameter(name, "name");
                // For example, a name of "settings" gives
                // filesDir/datastore/settings.preferences_pb.
                String fileName = Intrinsics.stringPlus(name, ".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            }

            default: {
                WorkManagerImpl workManager = (WorkManagerImpl) this.owner;
                WorkDatabase database = workManager.getWorkDatabase();
                Intrinsics.checkNotNullExpressionValue(database, "workManagerImpl.workDatabase");
                UUID id = (UUID) this.source;
                // Cancellation runs inside one database transaction; if cancelWorkJob throws,
                // endTransaction without success rolls it back.
                database.beginTransaction();

                try {
                    String workSpecId = id.toString();
                    Intrinsics.checkNotNullExpressionValue(workSpecId, "id.toString()");
                    WorkCancellation.cancelWorkJob(workManager, workSpecId);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                // Runs after the transaction has ended, so schedulers see the committed
                // cancellation.
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                List schedulers = workManager.getSchedulers();
                Schedulers.schedule(workManager.getConfiguration(), workDatabase, schedulers);

                return Unit.INSTANCE;
            }
        }
    }

}

package app.sequence;

import reflect.ViewUtils;

import app.actions.NotificationRepository;

import android.content.Context;
import android.content.IntentSender;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.pq.hosting.MainApplication;
import com.pq.hosting.activities.MainActivity;
import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.domain.model.Notification;

import collections.CollectionUtils;
import collections.Iterables;
import collections.ListUtils;
import collections.ReversibleIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import androidcontext.AndroidContextModule;
import appupdate.AppUpdateInfo;
import appupdate.UpdateType;
import binding.BypassListBinding;
import binding.OnboardingBinding;
import common.ErrorEvent;
import common.Failure;
import common.Loading;
import common.ModuleList;
import common.NetworkState;
import dsl.ModuleFactory;
import app.ui.fragments.BaseBindingFragment;
import functions.Function0;
import functions.Function1;
import internal.Intrinsics;
import koin.KoinApplication;
import koincore.KoinContextImpl;
import levels.Level;
import lists.ReversedList;
import logs.Logger;
import modules.ModuleBuilder;
import printers.PrintLogger;
import registry.InstanceRegistry;
import result.IntentSenderRequest;
import runtime.Unit;
import storage.NotificationEntity;
import app.ui.BaseActivity;
import app.ui.DownloadResultCallback;

/**
 * One callable that dispatches on type: each case casts target and the argument to the kinds that
 * case expects, so a mismatched pair fails with a ClassCastException at call time.
 */
public final class ActionDispatcher implements Function1 {

    public final int type;

    public final Object target;

    public ActionDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Every case except 7 and the default returns Unit; case 7 returns the mapped list and the
        // default returns a string.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter("it", obj);
                return ((Function0) target).invoke();
            case 1:
                KoinApplication koinApplication = (KoinApplication) obj;
                Context context = MainApplication.appContext;
                Intrinsics.checkNotNullParameter("$this$startKoin", koinApplication);
                Level level = Level.INFO;
                Logger logger = new PrintLogger(0);
                logger.level = level;
                KoinContextImpl koinContextImpl = koinApplication.koin;
                koinContextImpl.getClass();
                koinContextImpl.logger = logger;
                MainApplication mainApplication = (MainApplication) target;
                if (logger.isAt(level)) {
                    Logger contextLogger = (Logger) koinContextImpl.logger;
                    contextLogger.getClass();
                    contextLogger.log(level, "[init] declare Android Context");
                }
                AndroidContextModule androidContextModule = new AndroidContextModule(1, mainApplication);
                ModuleBuilder moduleBuilder = new ModuleBuilder();
                androidContextModule.invoke(moduleBuilder);
                // The Android context module is loaded with override allowed, before the app
                // modules, so a later module can replace its definitions.
                koinContextImpl.loadModules(ModuleFactory.module(moduleBuilder), true);
                List moduleList = ListUtils.listOf(new ModuleBuilder[]{ModuleList.first, ModuleList.second});
                // Only the log level decides whether loading is timed; either way the same modules
                // load with the application's override setting.
                boolean isAt = ((Logger) koinContextImpl.logger).isAt(level);
                boolean allowOverride = koinApplication.allowOverride;
                if (isAt) {
                    long startNanos = System.nanoTime();
                    koinContextImpl.loadModules(moduleList, allowOverride);
                    // Nanoseconds to milliseconds, e.g. 2,500,000 ns becomes 2.5 ms.
                    double durationMs = (System.nanoTime() - startNanos) / 1000000.0d;
                    // The count is every registered instance, including those from the context
                    // module loaded just before.
                    int size = ((ConcurrentHashMap) ((InstanceRegistry) koinContextImpl.instanceRegistry).instances).size();
                    ((Logger) koinContextImpl.logger).display(level, "Started " + size + " definitions in " + durationMs + " ms");
                } else {
                    koinContextImpl.loadModules(moduleList, allowOverride);
                }
                return unit;
            case 2:
                NetworkState networkState = (NetworkState) obj;
                boolean isLoading = networkState instanceof Loading;
                BaseActivity baseActivity = (BaseActivity) target;
                if (isLoading) {
                    baseActivity.resetViews();
                } else if (networkState instanceof Failure) {
                    baseActivity.resetViews();
                    Failure failure = (Failure) networkState;
                    // The handled flag makes a failure show its error once, even if the same state
                    // is delivered again.
                    if (!failure.handled) {
                        Throwable th = failure.error;
                        Intrinsics.checkNotNull(th);
                        baseActivity.showError(th);
                        failure.handled = true;
                    }
                } else {
                    // Any state other than Loading, Failure or ErrorEvent is rejected rather than
                    // ignored.
                    if (!(networkState instanceof ErrorEvent)) throw new NoWhenBranchMatchedException();
                    baseActivity.handleEvent();
                }
                return unit;
            case 3:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                int requestFlag = MainActivity.REQUEST_FLAG;
                // Only an availability code of 2 counts as an available update.
                boolean updateAvailable = appUpdateInfo.updateAvailability == 2;
                MainActivity mainActivity = (MainActivity) target;
                boolean typeAllowed = appUpdateInfo.getPendingIntent(UpdateType.fromCode(mainActivity.updateType)) != null;
                if (updateAvailable && typeAllowed) {
                    try {
                        // keeps the catch clause below legal
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        if (mainActivity.appUpdateManager != null) {
                            DownloadResultCallback downloadResultCallback = mainActivity.backHandler;
                            UpdateType updateType = UpdateType.fromCode(1);
                            // The launched flag stops a second launch of the same update info.
                            if (downloadResultCallback != null && appUpdateInfo.getPendingIntent(updateType) != null && !appUpdateInfo.launched) {
                                appUpdateInfo.launched = true;
                                IntentSender intentSender = appUpdateInfo.getPendingIntent(updateType).getIntentSender();
                                Intrinsics.checkNotNullParameter("intent", intentSender);
                                downloadResultCallback.activity.updateLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                            }
                        } else {
                            // The manager must be set before this runs; otherwise this throws and
                            // the catch below does not apply.
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                    } catch (IntentSender.SendIntentException unused) {
                        ViewUtils.showMessage(mainActivity, "Something went wrong!");
                    }
                }
                return unit;
            case 4:
                Button button = (Button) obj;
                Intrinsics.checkNotNullParameter("$this$onClick", button);
                ViewPager2 viewPager2 = (ViewPager2) ((OnboardingBinding) target).viewPager;
                // Page 1 is the next page after the first onboarding page.
                viewPager2.setCurrentItem(1);
                return unit;
            case 5:
                ArrayList arrayList = (ArrayList) obj;
                int defaultState = PerAppProxyActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(arrayList);
                // A mutable copy is stored, so later edits to the list do not reach the incoming
                // list.
                ArrayList mutableList = CollectionUtils.toMutableList(arrayList);
                PerAppProxyActivity perAppProxyActivity = (PerAppProxyActivity) target;
                perAppProxyActivity.appList = mutableList;
                ((BypassListBinding) perAppProxyActivity.getBinding()).emptyState.setVisibility(8);
                perAppProxyActivity.refreshAppList();
                return unit;
            case 6:
                NetworkState fragmentState = (NetworkState) obj;
                boolean isFragmentLoading = fragmentState instanceof Loading;
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) target;
                if (isFragmentLoading) {
                    baseBindingFragment.resetViews();
                } else if (fragmentState instanceof Failure) {
                    baseBindingFragment.resetViews();
                    Failure fragmentFailure = (Failure) fragmentState;
                    if (!fragmentFailure.handled) {
                        Throwable error = fragmentFailure.error;
                        Intrinsics.checkNotNull(error);
                        baseBindingFragment.showError(error);
                        fragmentFailure.handled = true;
                    }
                } else {
                    // Same handling as case 2, but for a fragment.
                    if (!(fragmentState instanceof ErrorEvent)) throw new NoWhenBranchMatchedException();
                    baseBindingFragment.handleEvent();
                }
                return unit;
            case 7:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter("it", list);
                // The entities are walked from last to first, so the result is in reverse of the
                // input order.
                ReversedList reversedList = new ReversedList(list);
                ArrayList notifications = new ArrayList(Iterables.collectionSizeOrDefault(reversedList, 10));
                Iterator itReversed = reversedList.iterator();
                while (true) {
                    ReversibleIterator reversibleIterator = (ReversibleIterator) itReversed;
                    if (!reversibleIterator.listIterator.hasPrevious()) {
                        break;
                    }
                    NotificationEntity notificationEntity = (NotificationEntity) reversibleIterator.listIterator.previous();
                    Intrinsics.checkNotNullParameter("<this>", notificationEntity);
                    long id = notificationEntity.id;
                    String link = notificationEntity.link;
                    String title = notificationEntity.title;
                    String imageUrl = notificationEntity.imageUrl;
                    notifications.add(new Notification(id, imageUrl, link, title, notificationEntity.createdAt, notificationEntity.isRead));
                }
                // flag each notification whose date differs from the one before it
                if (!notifications.isEmpty()) {
                    Iterator it = notifications.iterator();
                    // Cannot throw here, since the list was just checked to be non-empty.
                    if (!it.hasNext()) {
                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                    }
                    // The first notification is never passed to setShowDate, so its flag keeps
                    // whatever the constructor set.
                    Object previous = it.next();
                    while (it.hasNext()) {
                        Object current = it.next();
                        Notification notification = (Notification) current;
                        Notification previousNotification = (Notification) previous;
                        ((NotificationRepository) target).getClass();
                        notification.setShowDate(!Intrinsics.areEqual(previousNotification.getDate(), notification.getDate()));
                        previous = current;
                    }
                }
                return notifications;
            default:
                // Used when printing a collection, so a collection that holds itself prints a
                // marker instead of recursing.
                return obj == ((collections.AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
        }
    }
}

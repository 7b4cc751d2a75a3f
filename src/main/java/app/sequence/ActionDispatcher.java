/*
 * Packs several unrelated one-argument callbacks into one Function1, with the integer type fixed
 * at construction choosing the behaviour and the captured target cast to whatever that branch
 * works on. The branches start Koin for the application, route network states to an activity or a
 * fragment, and launch an in-app update. Others advance onboarding, fill the per-app bypass list,
 * turn stored notification rows into display models with time headers, and render collection
 * elements as text. The creator must pair type and target correctly, because a target of the wrong
 * class throws ClassCastException at the branch's cast.
 */
package app.sequence;

import app.util.ViewUtils;
import android.view.View;

import app.actions.NotificationRepository;

import android.content.Context;
import android.content.IntentSender;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.pq.hosting.MainApplication;
import com.pq.hosting.activities.MainActivity;
import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.databinding.ActivityBypassListBinding;
import com.pq.hosting.databinding.ActivityOnboardingBinding;
import com.pq.hosting.domain.model.Notification;

import collections.CollectionUtils;
import collections.Iterables;
import collections.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import app.logging.KoinLogger;
import common.ModuleList;
import database.NotificationEntity;
import event.ErrorEvent;
import event.LoadingEvent;
import event.NetworkState;
import event.ResultEvent;
import app.ui.fragments.BaseBindingFragment;
import functions.Function0;
import functions.Function1;
import internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractCollection;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import modules.ModuleBuilder;
import app.ui.BaseActivity;
import app.ui.DownloadResultCallback;

public final class ActionDispatcher implements Function1 {

    public final int type;

    /**
     * Object captured for the branch and cast there: a Function0, the application, an activity, an
     * onboarding binding, a fragment, the notification repository or a collection.
     */
    public final Object target;

    public ActionDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Branches 1 to 6 return Unit, branch 0 returns the captured function's result, branch 7
     * returns the built list and any other type returns a String.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.type) {
            case 0:
                // The argument only has to be non-null; its value is ignored and the captured
                // function's result is passed back unchanged.
                Intrinsics.checkNotNullParameter("it", obj);
                return ((Function0) target).invoke();
            case 1:
                KoinApplication koinApplication = (KoinApplication) obj;
                Context context = MainApplication.appContext;
                Intrinsics.checkNotNullParameter("$this$startKoin", koinApplication);
                Level level = Level.INFO;
                Logger logger = new KoinLogger(0);
                logger.setLevel(level);
                Koin koinContextImpl = koinApplication.getKoin();
                koinContextImpl.getClass();
                // The logger is installed before the Android context is declared, so the context's
                // INFO message already goes through this KoinLogger.
                koinContextImpl.setupLogger(logger);
                MainApplication mainApplication = (MainApplication) target;
                // androidContext logs "[init] declare Android Context" at INFO and declares the
                // application as a single for Application and Context.
                // The Android context module is loaded with override allowed, before the app
                // modules, so a later module can replace its definitions.
                KoinExtKt.androidContext(koinApplication, mainApplication);
                // The list holds first, then second; with override allowed, a definition in second
                // for the same type and qualifier as one in first replaces it.
                List moduleList = ListUtils.listOf(new Module[]{ModuleList.first, ModuleList.second});
                boolean isAt = koinContextImpl.getLogger().isAt(level);
                // The app never calls allowOverride(false), so its setting is Koin's default, true.
                boolean allowOverride = true;
                if (isAt) {
                    // Elapsed nanoseconds are divided by 1,000,000 as a double, so 2,500,000 ns
                    // reports 2.5 ms; the count is the instance registry's size after loading.
                    long startNanos = System.nanoTime();
                    koinContextImpl.loadModules(moduleList, allowOverride, false);
                    double durationMs = (System.nanoTime() - startNanos) / 1000000.0d;
                    int size = koinContextImpl.getInstanceRegistry().size();
                    koinContextImpl.getLogger().display(level, "Started " + size + " definitions in " + durationMs + " ms");
                } else {
                    koinContextImpl.loadModules(moduleList, allowOverride, false);
                }
                return unit;
            case 2:
                NetworkState networkState = (NetworkState) obj;
                boolean isLoading = networkState instanceof LoadingEvent;
                BaseActivity baseActivity = (BaseActivity) target;
                // A loading state calls onNetworkRestored; error and result states both call
                // onBeforeCreate, so on the error path it runs before handleError.
                if (isLoading) {
                    baseActivity.onNetworkRestored();
                } else if (networkState instanceof ErrorEvent) {
                    baseActivity.onBeforeCreate();
                    ErrorEvent failure = (ErrorEvent) networkState;
                    // handled is set only after handleError returns, so a second delivery of the
                    // same ErrorEvent object is skipped; a null error throws at checkNotNull
                    // before the flag is set.
                    if (!failure.handled) {
                        Throwable th = failure.error;
                        Intrinsics.checkNotNull(th);
                        baseActivity.handleError(th);
                        failure.handled = true;
                    }
                } else {
                    // Any other state ends here with NoWhenBranchMatchedException, and that
                    // includes null, since null matches no instanceof.
                    if (!(networkState instanceof ResultEvent)) throw new NoWhenBranchMatchedException();
                    baseActivity.onBeforeCreate();
                }
                return unit;
            case 3:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                int requestFlag = MainActivity.REQUEST_FLAG;
                // The flow starts only when the info reports UPDATE_AVAILABLE and the activity's
                // current update type is allowed; otherwise the branch just returns Unit.
                boolean updateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
                MainActivity mainActivity = (MainActivity) target;
                boolean typeAllowed = appUpdateInfo.isUpdateTypeAllowed(mainActivity.getUpdateType());
                if (updateAvailable && typeAllowed) {
                    try {
                        // keeps the catch clause below legal
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        // While appUpdateManager is still null, the branch throws an
                        // uninitialized-property exception instead of skipping, and the catch
                        // below does not take it.
                        if (mainActivity.appUpdateManager != null) {
                            // With no back handler, no flow starts and no message is shown;
                            // otherwise the handler's activity supplies the launcher for the
                            // flow's result.
                            DownloadResultCallback downloadResultCallback = mainActivity.getBackHandler();
                            // The update flow runs through the activity's launcher; a refused start
                            // says so.
                            if (downloadResultCallback != null && !mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, downloadResultCallback.activity.getUpdateLauncher(), AppUpdateOptions.defaultOptions(mainActivity.getUpdateType()))) {
                                ViewUtils.showMessage(mainActivity, "Something went wrong!");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                    } catch (IntentSender.SendIntentException unused) {
                        // A SendIntentException gets the same message as a refused start, so the
                        // user sees both failures alike.
                        ViewUtils.showMessage(mainActivity, "Something went wrong!");
                    }
                }
                return unit;
            case 4:
                Button button = (Button) obj;
                Intrinsics.checkNotNullParameter("$this$onClick", button);
                ViewPager2 viewPager2 = ((ActivityOnboardingBinding) target).viewPager;
                // Index 1 is the pager's second page; the clicked button must be non-null but is
                // not otherwise used.
                viewPager2.setCurrentItem(1);
                return unit;
            case 5:
                ArrayList arrayList = (ArrayList) obj;
                int defaultState = PerAppProxyActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(arrayList);
                ArrayList mutableList = CollectionUtils.toMutableList(arrayList);
                PerAppProxyActivity perAppProxyActivity = (PerAppProxyActivity) target;
                // The list is stored before refreshAppList runs, so the refresh sees it, and the
                // progress bar goes to GONE once results arrive.
                perAppProxyActivity.setAppList(mutableList);
                ((ActivityBypassListBinding) perAppProxyActivity.getBinding()).bypassProgressBar.setVisibility(View.GONE);
                perAppProxyActivity.refreshAppList();
                return unit;
            case 6:
                NetworkState fragmentState = (NetworkState) obj;
                // This follows branch 2 for a fragment: update on loading, prepare on error or
                // result, and each error handled at most once through its flag.
                boolean isFragmentLoading = fragmentState instanceof LoadingEvent;
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) target;
                if (isFragmentLoading) {
                    baseBindingFragment.update();
                } else if (fragmentState instanceof ErrorEvent) {
                    baseBindingFragment.prepare();
                    ErrorEvent fragmentFailure = (ErrorEvent) fragmentState;
                    if (!fragmentFailure.handled) {
                        Throwable error = fragmentFailure.error;
                        Intrinsics.checkNotNull(error);
                        baseBindingFragment.handleError(error);
                        fragmentFailure.handled = true;
                    }
                } else {
                    if (!(fragmentState instanceof ResultEvent)) throw new NoWhenBranchMatchedException();
                    baseBindingFragment.prepare();
                }
                return unit;
            case 7:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter("it", list);
                // asReversed puts the last stored entity first, so entities [A, B, C] become
                // notifications [C, B, A].
                List reversedList = CollectionsKt.asReversed(list);
                ArrayList notifications = new ArrayList(Iterables.collectionSizeOrDefault(reversedList, 10));
                Iterator itReversed = reversedList.iterator();
                while (true) {
                    if (!itReversed.hasNext()) {
                        break;
                    }
                    NotificationEntity notificationEntity = (NotificationEntity) itReversed.next();
                    Intrinsics.checkNotNullParameter("<this>", notificationEntity);
                    long id = notificationEntity.id;
                    String subject = notificationEntity.subject;
                    String message = notificationEntity.message;
                    String image = notificationEntity.image;
                    notifications.add(new Notification(id, subject, message, image, notificationEntity.createdAt, notificationEntity.isRead));
                }
                // flag each notification whose date differs from the one before it
                if (!notifications.isEmpty()) {
                    Iterator it = notifications.iterator();
                    if (!it.hasNext()) {
                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                    }
                    // The first notification is never given a header flag here, so its flag keeps
                    // whatever the constructor set.
                    Object previous = it.next();
                    // Each notification is compared with the one before it in this reversed order.
                    // If the relative times come out as X, X, Y, the second notification gets
                    // false and the third gets true.
                    while (it.hasNext()) {
                        Object current = it.next();
                        Notification notification = (Notification) current;
                        Notification previousNotification = (Notification) previous;
                        ((NotificationRepository) target).getClass();
                        notification.setShowTimeHeader(!Intrinsics.areEqual(previousNotification.getRelativeCreatedTime(), notification.getRelativeCreatedTime()));
                        previous = current;
                    }
                }
                // An empty input skips the flagging and comes back as an empty list.
                return notifications;
            default:
                // A collection that contains itself prints the marker instead of recursing into
                // its own toString; any other element, null included, goes through String.valueOf.
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
        }
    }
}

package app.sequence;

import app.util.ViewUtils;

import app.actions.NotificationRepository;

import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.pq.hosting.MainApplication;
import com.pq.hosting.activities.MainActivity;
import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.databinding.ActivityBypassListBinding;
import com.pq.hosting.databinding.ActivityOnboardingBinding;
import com.pq.hosting.domain.model.Notification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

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
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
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
                MainApplication mainApplication = (MainApplication) target;
                Intrinsics.checkNotNullParameter("$this$startKoin", koinApplication);
                // Android logger at INFO, then the Android context, then the app's two modules.
                KoinExtKt.androidLogger(koinApplication, Level.INFO);
                KoinExtKt.androidContext(koinApplication, mainApplication);
                koinApplication.modules(ModuleList.first, ModuleList.second);
                return unit;
            case 2:
                NetworkState networkState = (NetworkState) obj;
                boolean isLoading = networkState instanceof LoadingEvent;
                BaseActivity baseActivity = (BaseActivity) target;
                if (isLoading) {
                    baseActivity.onNetworkRestored();
                } else if (networkState instanceof ErrorEvent) {
                    baseActivity.onBeforeCreate();
                    ErrorEvent failure = (ErrorEvent) networkState;
                    // The handled flag makes a failure show its error once, even if the same state
                    // is delivered again.
                    if (!failure.handled) {
                        Throwable th = failure.error;
                        Intrinsics.checkNotNull(th);
                        baseActivity.handleError(th);
                        failure.handled = true;
                    }
                } else {
                    // Any state other than Loading, Failure or ErrorEvent is rejected rather than
                    // ignored.
                    if (!(networkState instanceof ResultEvent)) throw new NoWhenBranchMatchedException();
                    baseActivity.onBeforeCreate();
                }
                return unit;
            case 3:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // Only an availability code of 2 counts as an available update.
                boolean updateAvailable = appUpdateInfo.updateAvailability() == 2;
                MainActivity mainActivity = (MainActivity) target;
                boolean typeAllowed = appUpdateInfo.isUpdateTypeAllowed(mainActivity.getUpdateType());
                if (updateAvailable && typeAllowed) {
                    if (mainActivity.appUpdateManager != null) {
                        DownloadResultCallback downloadResultCallback = mainActivity.getBackHandler();
                        // The update flow runs through the activity's launcher; a refused start
                        // says so.
                        if (downloadResultCallback != null && !mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, downloadResultCallback.activity.getUpdateLauncher(), AppUpdateOptions.defaultOptions(mainActivity.getUpdateType()))) {
                            ViewUtils.showMessage(mainActivity, "Something went wrong!");
                        }
                    } else {
                        // The manager must be set before this runs.
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                }
                return unit;
            case 4:
                Button button = (Button) obj;
                Intrinsics.checkNotNullParameter("$this$onClick", button);
                ViewPager2 viewPager2 = (ViewPager2) ((ActivityOnboardingBinding) target).viewPager;
                // Page 1 is the next page after the first onboarding page.
                viewPager2.setCurrentItem(1);
                return unit;
            case 5:
                ArrayList arrayList = (ArrayList) obj;
                int defaultState = PerAppProxyActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(arrayList);
                // A mutable copy is stored, so later edits to the list do not reach the incoming
                // list.
                ArrayList mutableList = new ArrayList(CollectionsKt.toMutableList(arrayList));
                PerAppProxyActivity perAppProxyActivity = (PerAppProxyActivity) target;
                perAppProxyActivity.setAppList(mutableList);
                ((ActivityBypassListBinding) perAppProxyActivity.getBinding()).bypassProgressBar.setVisibility(8);
                perAppProxyActivity.refreshAppList();
                return unit;
            case 6:
                NetworkState fragmentState = (NetworkState) obj;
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
                    // Same handling as case 2, but for a fragment.
                    if (!(fragmentState instanceof ResultEvent)) throw new NoWhenBranchMatchedException();
                    baseBindingFragment.prepare();
                }
                return unit;
            case 7:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter("it", list);
                // The entities are walked from last to first, so the result is in reverse of the
                // input order.
                List reversedList = CollectionsKt.asReversed(list);
                ArrayList notifications = new ArrayList(CollectionsKt.collectionSizeOrDefault(reversedList, 10));
                Iterator itReversed = reversedList.iterator();
                while (itReversed.hasNext()) {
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
                    // Cannot throw here, since the list was just checked to be non-empty.
                    if (!it.hasNext()) {
                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                    }
                    // The first notification is never given a header flag here, so its flag keeps
                    // whatever the constructor set.
                    Object previous = it.next();
                    while (it.hasNext()) {
                        Object current = it.next();
                        Notification notification = (Notification) current;
                        Notification previousNotification = (Notification) previous;
                        ((NotificationRepository) target).getClass();
                        notification.setShowTimeHeader(!Intrinsics.areEqual(previousNotification.getRelativeCreatedTime(), notification.getRelativeCreatedTime()));
                        previous = current;
                    }
                }
                return notifications;
            default:
                // Used when printing a collection, so a collection that holds itself prints a
                // marker instead of recursing.
                return obj == ((kotlin.collections.AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
        }
    }
}

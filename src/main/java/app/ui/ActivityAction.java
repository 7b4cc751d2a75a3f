package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.domain.AppInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Kind 20: emits the apps the package manager holds that ask for network access (the per-app
 * proxy list), each with its label, package name, icon and whether it is a system app.
 */
public final class ActivityAction implements Observable.OnSubscribe<List<AppInfo>> {
    public final int kind;
    public final PerAppProxyActivity activity;

    public ActivityAction(int kind, PerAppProxyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super List<AppInfo>> subscriber) {
        PackageManager packageManager = activity.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        // GET_PERMISSIONS fills requestedPermissions; without it the array is null and no app
        // would be listed.
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            String[] permissions = packageInfo.requestedPermissions;
            boolean usesNetwork = false;
            if (permissions != null) {
                for (String permission : permissions) {
                    // Only the exact INTERNET permission counts as network access.
                    usesNetwork |= "android.permission.INTERNET".equals(permission);
                }
            }
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Packages with no application info are skipped.
            if (!usesNetwork || applicationInfo == null) {
                continue;
            }
            apps.add(new AppInfo(applicationInfo.loadLabel(packageManager).toString(), packageInfo.packageName,
                    applicationInfo.loadIcon(packageManager), (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0));
        }
        // The whole list is emitted once and then completed; the scan runs on the subscribing
        // thread.
        subscriber.onNext(apps);
        subscriber.onCompleted();
    }
}

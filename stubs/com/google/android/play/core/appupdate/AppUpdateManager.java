// Stands in for com.google.android.play.core.appupdate.AppUpdateManager (com.google.android.play:app-update).
package com.google.android.play.core.appupdate;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;

/**
 * Lacks Play Core's install listener methods.
 */
public interface AppUpdateManager {
    /** A task that completes with the update state of this app. */
    Task<AppUpdateInfo> getAppUpdateInfo();

    /** Starts the update flow through the launcher; false when no flow was started. */
    boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo,
            ActivityResultLauncher<IntentSenderRequest> activityResultLauncher, AppUpdateOptions options);
}

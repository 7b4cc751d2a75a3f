// Stands in for com.google.android.play.core.appupdate.AppUpdateOptions (com.google.android.play:app-update).
package com.google.android.play.core.appupdate;

/** Which update flow to start (an AppUpdateType). */
public class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    /**
     * Play Core also offers newBuilder.
     */
    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }

    public int appUpdateType() {
        return appUpdateType;
    }
}

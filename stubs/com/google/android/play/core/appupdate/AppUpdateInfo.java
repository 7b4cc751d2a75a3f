// Stands in for com.google.android.play.core.appupdate.AppUpdateInfo (com.google.android.play:app-update).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

/** The update state the store reported; this stand-in has no update flow to offer. */
public class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** One of the UpdateAvailability codes. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** Whether an update flow of that AppUpdateType can be started: only with an update available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Ignores the type; Play Core answers per update type.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return isUpdateTypeAllowed(options.appUpdateType());
    }
}

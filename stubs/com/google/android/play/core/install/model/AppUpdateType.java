// Stands in for com.google.android.play.core.install.model.AppUpdateType (com.google.android.play:app-update).
package com.google.android.play.core.install.model;

/** Kinds of update flow. */
public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}

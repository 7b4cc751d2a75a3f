// Hands on to android.preference.PreferenceManager.getDefaultSharedPreferencesName (the Android framework) under the name the decompiled code uses.
package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

public final class AppPrefs {
    private AppPrefs() {
    }

    public static String getPrefsName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }

    public static String getPreferencesName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}

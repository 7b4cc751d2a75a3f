package F2;

import android.content.Context;

import androidx.preference.PreferenceManager;

/** The name of androidx.preference.PreferenceManager's default shared-preferences file, under the R8 name the decompiled code uses. */
public final class L0_2 {
    private L0_2() {
    }

    /** The default shared-preferences name for this context, as PreferenceManager gives it. */
    public static String a(Context context) {
        return new PreferenceManager(context).getSharedPreferencesName();
    }
}

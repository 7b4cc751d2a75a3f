package preferences;

import androidx.preference.Preference;

/** androidx.preference.Preference.OnPreferenceClickListener under the name the decompiled code uses. */
public interface OnPreferenceClickListener extends Preference.OnPreferenceClickListener {
}

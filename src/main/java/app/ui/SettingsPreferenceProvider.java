/*
 * Looks up one preference of the settings fragment by key, and caseIndex chooses which one: 0 to 9
 * map to fixed keys, any other index to the custom routing entry. findPreference returns null for
 * a key not in the hierarchy, and the casts let that null through. Callers must therefore handle
 * null. A preference of the wrong type behind a key fails with ClassCastException at the cast.
 */
package app.ui;

import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;

import com.pq.hosting.activities.SettingsActivity;

import functions.Function0;

public final class SettingsPreferenceProvider implements Function0 {
    public final int caseIndex;
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsPreferenceProvider(SettingsActivity.SettingsFragment settingsFragment, int i) {
        this.caseIndex = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // Each call searches the hierarchy again; nothing is cached here.
        switch (this.caseIndex) {
            case 0:
                return (CheckBoxPreference) this.fragment.findPreference("pref_per_app_proxy");
            case 1:
                return (ListPreference) this.fragment.findPreference("pref_mode");
            case 2:
                return (CheckBoxPreference) this.fragment.findPreference("pref_local_dns_enabled");
            case 3:
                return (CheckBoxPreference) this.fragment.findPreference("pref_fake_dns_enabled");
            case 4:
                return (EditTextPreference) this.fragment.findPreference("pref_local_dns_port");
            case 5:
                return (EditTextPreference) this.fragment.findPreference("pref_vpn_dns");
            case 6:
                return (EditTextPreference) this.fragment.findPreference("pref_remote_dns");
            case 7:
                return (EditTextPreference) this.fragment.findPreference("pref_domestic_dns");
            case 8:
                return (EditTextPreference) this.fragment.findPreference("pref_socks_port");
            case 9:
                return (EditTextPreference) this.fragment.findPreference("pref_http_port");
            // Returned without a cast, so its type is whatever Preference the key resolves to.
            default:
                return this.fragment.findPreference("pref_routing_custom");
        }
    }
}

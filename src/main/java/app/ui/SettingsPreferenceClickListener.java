/*
 * Serves the settings fragment both as a click listener and as a change listener, with caseIndex
 * picking the behaviour. Clicks open one of two screens through the fragment. Some changes switch
 * other preferences on or off or hand the new mode to the fragment, and every change is accepted.
 * Preferences fetched from the fragment may be null and are checked before use.
 */
package app.ui;

import android.content.Intent;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.activities.RoutingSettingsActivity;
import com.pq.hosting.activities.SettingsActivity;
import androidx.preference.EditTextPreference;

import preferences.OnPreferenceClickListener;

/**
 * Index 0 opens routing settings; any other index opens the per-app proxy screen.
 * As a change listener (indexes 2 to 9), 4 (local DNS) and 9 (mode) set which fields can be
 * edited, the others accept the value.
 */
public final class SettingsPreferenceClickListener implements OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    /**
     * Read by both callback methods, so one value means different things per role, e.g. 0 opens
     * routing settings on a click but simply accepts a change.
     */
    public final int caseIndex;
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsPreferenceClickListener(SettingsActivity.SettingsFragment settingsFragment, int i) {
        this.caseIndex = i;
        this.fragment = settingsFragment;
    }

    /**
     * Returning false for the routing case and true otherwise tells the preference framework
     * whether the click was handled here.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (this.caseIndex) {
            case 0:
                SettingsActivity.SettingsFragment settingsFragment = this.fragment;
                settingsFragment.startActivity(new Intent(settingsFragment.getActivity(), RoutingSettingsActivity.class));
                return false;
            default:
                SettingsActivity.SettingsFragment settingsFragment2 = this.fragment;
                CheckBoxPreference checkBoxPreference = (CheckBoxPreference) settingsFragment2.perAppProxyPreference.getValue();
                // The screen opens only when the checkbox exists and is already ticked; an
                // unticked or missing checkbox leaves the click doing nothing but returning true.
                if (checkBoxPreference != null && checkBoxPreference.isChecked()) {
                    settingsFragment2.startActivity(new Intent(settingsFragment2.getActivity(), PerAppProxyActivity.class));
                    CheckBoxPreference checkBoxPreference2 = (CheckBoxPreference) settingsFragment2.perAppProxyPreference.getValue();
                    if (checkBoxPreference2 != null) {
                        checkBoxPreference2.setChecked(true);
                    }
                }
                return true;
        }
    }

    /**
     * Returning true lets the preference keep newValue in every branch.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.caseIndex) {
            case 4: {
                // The local DNS port and fake DNS follow the new flag; the VPN DNS field the opposite.
                boolean localDnsEnabled = (Boolean) newValue;
                Preference fakeDns = (Preference) this.fragment.localDnsEnabledPreference.getValue();
                if (fakeDns != null) {
                    fakeDns.setEnabled(localDnsEnabled);
                }
                EditTextPreference localDnsPort = this.fragment.localDnsPortPreference();
                if (localDnsPort != null) {
                    localDnsPort.setEnabled(localDnsEnabled);
                }
                Preference vpnDns = (Preference) this.fragment.vpnDnsPreference.getValue();
                if (vpnDns != null) {
                    vpnDns.setEnabled(!localDnsEnabled);
                }
                return true;
            }
            case 9:
                // The mode arrives as a String, and updateForMode adjusts the fragment from it.
                this.fragment.updateForMode((String) newValue);
                return true;
            default:
                return true;
        }
    }
}

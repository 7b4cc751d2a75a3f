/*
 * Mirrors changes from the app's SharedPreferences into an MMKV store so both keep the same
 * values. onSharedPreferenceChanged copies each known key with the matching type and default. A
 * language change also posts the current locale's language as a DataEvent. onCleared unregisters
 * the listener from the preferences file with the same name.
 */
package app.account;

import prefs.AppPrefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.network.ActionHolder;

import app.ui.fragments.DependencyProvider2;

import app.work.recovery.LogUtils;

import collections.EmptySet;

import com.tencent.mmkv.MMKV;

import event.DataEvent;

import lang.LazyValue;

public final class PreferencesViewModel extends BaseViewModel implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Application application;
    /**
     * LiveData created lazily; it receives a language event each time pref_language changes.
     */
    public final LazyValue languageLive = new LazyValue(new DependencyProvider2(26));
    /**
     * Resolved lazily and may be null, so every write below checks for null first.
     */
    public final LazyValue mmkvPrimary = new LazyValue(new DependencyProvider2(25));

    public PreferencesViewModel(final Application application) {
        this.application = application;
    }

    @Override
    public final void onCleared() {
        // Unregistering only affects a listener that was registered on the preferences file with
        // this same name.
        final var prefs = application.getSharedPreferences(AppPrefs.getPreferencesName(application), Context.MODE_PRIVATE);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        LogUtils.logCleared();
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        LogUtils.log();
        // A null key, which Android sends when the preferences are cleared, copies nothing.
        if (key == null) {
            return;
        }
        switch (key) {
            // string values
            case "pref_routing_mode":
            case "pref_mode":
            case "pref_routing_domain_strategy":
            case "pref_v2ray_routing_blocked":
            case "pref_v2ray_routing_direct":
            case "pref_v2ray_routing_agent":
            case "pref_remote_dns":
            case "pref_domestic_dns":
            case "pref_vpn_dns":
            case "pref_local_dns_port":
            case "pref_http_port":
            case "pref_socks_port":
                final var primary = (MMKV) mmkvPrimary.getValue();
                if (primary != null) {
                    // A missing value is written as "auto", including for the port and DNS keys.
                    primary.encode(key, sharedPreferences.getString(key, "auto"));
                }
                break;
            case "pref_language":
                // Stored like the other strings. The event then carries ActionHolder's locale
                // language, not the raw preference value.
                final var primary2 = (MMKV) mmkvPrimary.getValue();
                if (primary2 != null) {
                    primary2.encode(key, sharedPreferences.getString(key, "auto"));
                }
                ((MutableLiveData) languageLive.getValue()).postValue(new DataEvent(ActionHolder.getLocale().getLanguage()));
                break;

            // boolean values, default false
            case "pref_prefer_ipv6":
            case "pref_speed_enabled":
            case "pref_fake_dns_enabled":
            case "pref_confirm_remove":
            case "pref_allow_insecure":
            case "pref_start_scan_immediate":
            case "pref_proxy_sharing_enabled":
            case "pref_local_dns_enabled":
            case "pref_bypass_apps":
            case "pref_per_app_proxy":
                final var primary3 = (MMKV) mmkvPrimary.getValue();
                if (primary3 != null) {
                    // A missing flag is written as false for every key in this group.
                    primary3.encode(key, sharedPreferences.getBoolean(key, false));
                }
                break;

            // boolean value, default true
            case "pref_sniffing_enabled":
                final var primary4 = (MMKV) mmkvPrimary.getValue();
                if (primary4 != null) {
                    primary4.encode(key, sharedPreferences.getBoolean(key, true));
                }
                break;

            // string set value
            case "pref_per_app_proxy_set":
                final var primary5 = (MMKV) mmkvPrimary.getValue();
                if (primary5 != null) {
                    // A missing set is stored as an empty set rather than skipped.
                    primary5.encode(key, sharedPreferences.getStringSet(key, EmptySet.INSTANCE));
                }
                break;
            default:
                // Keys not listed here stay only in SharedPreferences.
                break;
        }
    }

}

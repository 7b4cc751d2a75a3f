/*
 * Reacts to a check in the per-app proxy mode toggle group by rewriting the stored routing
 * settings, then reloading the activity's app list. It first saves the adapter's current
 * selection. Next it makes sure both rule sets and both routing strings exist, seeding missing
 * ones from bundled assets. Finally it records whether per-app proxying is on and copies the black
 * or white list into the active set.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.pq.hosting.MainApplication;
import com.pq.hosting.activities.PerAppProxyActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import app.ui2.AppListAdapter;
import app.network.ActionHolder;
import app.network.MmkvStores;
import app.network.ProxyMode;
import collections.ArrayHelpers;
import collections.CollectionHelpers;
import collections.IterableHelpers;
import com.pq.hosting.databinding.ActivityBypassListBinding;
import lang.LazyValue;
import jvm.Intrinsics;
import settings.SelectedServerStore;
import text.StringHelpers;
import toggle.OnItemToggleListener;

public final class PerAppProxyToggleListener implements OnItemToggleListener {
    /**
     * Screen whose binding, adapter and preferences are read here, and whose list is refreshed
     * after each change.
     */
    public final PerAppProxyActivity activity;

    public PerAppProxyToggleListener(final PerAppProxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onToggle(final int checkedId, final boolean isChecked) {
        int state = PerAppProxyActivity.DEFAULT_STATE;
        if (isChecked) {
            ProxyMode mode = SelectedServerStore.getProxyMode();
            ProxyMode selectedMode = ProxyMode.Global;
            PerAppProxyActivity activity = this.activity;
            // Keep the current adapter selection unless the proxy applies to all apps
            if (mode != selectedMode) {
                AppListAdapter adapter = activity.getProxyAdapter();
                // With no adapter yet there is no selection to keep, so nothing is saved under the
                // activity's key for the current mode.
                if (adapter != null) {
                    ((SharedPreferences) activity.preferences.getValue()).edit().putStringSet(PerAppProxyActivity.getPrefKeyForMode(), adapter.selectedPackages).apply();
                }
            }
            // The checked button's ID picks the new mode: the black button gives Blocked, the
            // white button gives NotOpened, and any other ID falls back to Global.
            ProxyMode targetMode = checkedId == ((ActivityBypassListBinding) activity.getBinding()).appModeBlack.getId() ? ProxyMode.Blocked : checkedId == ((ActivityBypassListBinding) activity.getBinding()).appModeWhite.getId() ? ProxyMode.NotOpened : selectedMode;

            // Both directions are prepared on every check, whatever mode was picked. "direct" maps
            // to the white set and the direct routing key, and "proxy" maps to the black set and
            // the agent routing key. With only these two values the empty fallback is not reached.
            for (String mode2 : ArrayHelpers.listOf(new String[]{"direct", "proxy"})) {
                String empty = "";
                String ruleMode = Intrinsics.areEqual(mode2, "direct") ? "pref_per_app_proxy_set_white" : Intrinsics.areEqual(mode2, "proxy") ? "pref_per_app_proxy_set_black" : empty;
                String file_name;
                if (Intrinsics.areEqual(mode2, "direct")) {
                    file_name = "pref_v2ray_routing_direct";
                } else {
                    file_name = Intrinsics.areEqual(mode2, "proxy") ? "pref_v2ray_routing_agent" : empty;
                }
                Set<String> pacFileRuleSet = SelectedServerStore.getPreferences().getStringSet(ruleMode, null);
                // Only an absent set is seeded from the bundled asset, so a user list of any
                // size, one app included, is kept.
                if (pacFileRuleSet == null) {
                    LazyValue actionLazy = ActionHolder.defaultLazy;
                    // Each asset line is trimmed before it is added, and the HashSet drops
                    // repeated lines.
                    Iterable appLines = (Iterable) StringHelpers.split(ActionHolder.readAsset(MainApplication.getContext(), "applications_" + mode2 + "_cn"), new String[]{"\n"});
                    ArrayList appNames = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(appLines, 10));
                    for (String line : (Iterable<String>) appLines) {
                        appNames.add(StringHelpers.trim(line).toString());
                    }
                    HashSet appNamesSet = new HashSet<>(appNames);
                    SelectedServerStore.getPreferences().edit().putStringSet(ruleMode, appNamesSet).apply();
                }

                // The routing string is kept in the MMKV store, not in the preferences. If that
                // store yields null, the asset is read but the write-back below is skipped.
                MMKV pacFileRuleSet2 = (MMKV) ActionHolder.defaultLazy.getValue();
                String appsList = pacFileRuleSet2 != null ? pacFileRuleSet2.decodeString(file_name) : null;
                // An empty string counts as missing here, unlike the string set above, which is
                // seeded only when absent.
                if (appsList == null || appsList.length() == 0) {
                    LazyValue actionLazy2 = ActionHolder.defaultLazy;
                    Iterable routingLines = (Iterable) StringHelpers.split(ActionHolder.readAsset(MainApplication.getContext(), "custom_routing_" + mode2 + "_cn"), new String[]{"\n"});
                    ArrayList processedApps = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(routingLines, 10));
                    for (String line : (Iterable<String>) routingLines) {
                        processedApps.add(StringHelpers.trim(line).toString());
                    }
                    // Trimmed routing lines are stored joined by commas, so lines "a" and " b "
                    // become "a,b".
                    String joinedRules = CollectionHelpers.joinToString(processedApps, ",", null, null, null, 62);
                    MMKV defaultProxyRuleSet = (MMKV) ActionHolder.defaultLazy.getValue();
                    if (defaultProxyRuleSet != null) {
                        defaultProxyRuleSet.encode(file_name, joinedRules);
                    }
                }
            }

            // Per-app proxying is recorded as on for Blocked and NotOpened, and off for Global.
            SelectedServerStore.getPreferences().edit().putBoolean("pref_per_app_proxy", targetMode != selectedMode).apply();
            // Blocked turns bypass off and copies the black set into the active key
            // pref_per_app_proxy_set. If the black set is absent, it is first filled from the
            // applications_proxy asset, with lines stored untrimmed.
            if (targetMode == ProxyMode.Blocked) {
                Object blackSet = SelectedServerStore.getPreferences().getStringSet("pref_per_app_proxy_set_black", (Set) null);
                if (blackSet == null) {
                    LazyValue actionLazy3 = ActionHolder.defaultLazy;
                    Collection proxyApps = (Collection) StringHelpers.split(ActionHolder.readAsset(MainApplication.getContext(), "applications_proxy"), new String[]{"\n"});
                    HashSet proxyAppsSet = new HashSet<>(proxyApps);
                    SelectedServerStore.getPreferences().edit().putStringSet("pref_per_app_proxy_set_black", proxyAppsSet).apply();
                }

                SelectedServerStore.getPreferences().edit().putBoolean("pref_bypass_apps", false).apply();
                SelectedServerStore.getPreferences().edit().putStringSet("pref_per_app_proxy_set", SelectedServerStore.getPreferences().getStringSet("pref_per_app_proxy_set_black", null)).apply();
            } else if (targetMode == ProxyMode.NotOpened) {
                SelectedServerStore.getPreferences().edit().putBoolean("pref_bypass_apps", true).apply();
                Object whiteSet = SelectedServerStore.getPreferences().getStringSet("pref_per_app_proxy_set_white", (Set) null);
                if (whiteSet == null) {
                    LazyValue actionLazy4 = ActionHolder.defaultLazy;
                    Collection directApps = (Collection) StringHelpers.split(ActionHolder.readAsset(MainApplication.getContext(), "applications_direct"), new String[]{"\n"});
                    HashSet directAppsSet = new HashSet<>(directApps);
                    SelectedServerStore.getPreferences().edit().putStringSet("pref_per_app_proxy_set_white", directAppsSet).apply();
                }

                SelectedServerStore.getPreferences().edit().putStringSet("pref_per_app_proxy_set", SelectedServerStore.getPreferences().getStringSet("pref_per_app_proxy_set_white", null)).apply();
            }

            // Runs for every mode, Global included, so the list shows the new settings.
            activity.refreshAppList();
        }
    }
}

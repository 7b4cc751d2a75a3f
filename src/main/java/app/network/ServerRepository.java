/*
 * Stores server configurations and subscriptions as Gson JSON strings in MMKV key-value stores and
 * reads them back. getServerList and getServerConfig decode ServerConfig entries from serverStore,
 * and getSubscriptions and saveSubscription handle SubscriptionItem entries keyed by uuid. Server
 * filtering depends on the SELECTED_SUB key, read from MmkvStores.settingsStore. clearStorage
 * wipes subscriptions and servers, and wipes settings either fully or in part.
 */
package app.network;

import com.pq.hosting.domain.ServerConfig;
import com.pq.hosting.domain.SubscriptionItem;
import com.tencent.mmkv.MMKV;

import app.ui.fragments.DependencyProvider2;
import g5.k_2;
import h5.r_2;
import app.work.recovery.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public abstract class ServerRepository {
    public static final k_2 settingsStore;
    public static final k_2 serverStore;
    public static final k_2 subscriptionStore;

    static {
        // These holders use codes 8, 9 and 10. getServerList still reads its settings through
        // MmkvStores.settingsStore, while clearStorage clears this class's own settingsStore.
        DependencyProvider2 initializer = new DependencyProvider2(8);
        k_2 lazyValue = new k_2(initializer);
        settingsStore = lazyValue;
        DependencyProvider2 dependencyProvider2 = new DependencyProvider2(9);
        k_2 lazyValue2 = new k_2(dependencyProvider2);
        serverStore = lazyValue2;
        DependencyProvider2 dependencyProvider2_2 = new DependencyProvider2(10);
        k_2 lazyValue3 = new k_2(dependencyProvider2_2);
        subscriptionStore = lazyValue3;
    }

    // Servers that belong to the currently selected subscription.
    public static List getServerList() {
        MMKV settings = (MMKV) MmkvStores.settingsStore.getValue();
        String selectedSub;
        // The subscription falls back to "default" when either the settings store or its
        // SELECTED_SUB entry is null.
        if (settings == null || (selectedSub = settings.decodeString("SELECTED_SUB")) == null) {
            selectedSub = "default";
        }
        // Every key in the server store is decoded before filtering, so the first list grows to
        // the full store size even when few servers match.
        String[] keys = ((MMKV) ServerRepository.serverStore.getValue()).allKeys();
        List result = null;
        if (keys != null) {
            ArrayList configs = new ArrayList<>(keys.length);
            for (String key : keys) {
                MMKV store = (MMKV) ServerRepository.serverStore.getValue();
                String json = store != null ? store.decodeString(key) : null;
                configs.add((ServerConfig) new com.google.gson.j().b(ServerConfig.class, json));
            }
            ArrayList filtered = new ArrayList<>();
            result = filtered;
            // Only configs whose getSubscriptionId matches selectedSub are kept. For example, with
            // SELECTED_SUB unset, only servers whose subscription id is "default" are returned.
            for (Object config : configs) {
                if (v5.j.a(((ServerConfig) config).getSubscriptionId(), selectedSub)) {
                    filtered.add(config);
                }
            }
        }
        // A null key array yields r_2.r, so callers get r_2.r instead of null.
        return result == null ? r_2.r : result;
    }

    public static ServerConfig getServerConfig(final String guid) {
        LogUtils logger = LogUtils.INSTANCE;
        // The guid is logged before the lookup. A null store passes null JSON to the decoder.
        LogUtils.debug("decodeServerConfig:".concat(guid));
        Object[] args = new Object[0];
        logger.getClass();
        MMKV store = (MMKV) ServerRepository.serverStore.getValue();
        String json = store != null ? store.decodeString(guid) : null;
        return (ServerConfig) new com.google.gson.j().b(ServerConfig.class, json);
    }

    public static List getSubscriptions() {
        // Unlike getServerList, this returns every stored subscription with no filtering, in the
        // order allKeys gives.
        String[] keys = ServerRepository.getSubscriptionStore().allKeys();
        List result = null;
        if (keys != null) {
            ArrayList items = new ArrayList<>(keys.length);
            for (String key : keys) {
                MMKV store = ServerRepository.getSubscriptionStore();
                String json = store != null ? store.decodeString(key) : null;
                items.add((SubscriptionItem) new com.google.gson.j().b(SubscriptionItem.class, json));
            }
            result = items;
        }
        return result == null ? r_2.r : result;
    }

    public static void saveSubscription(SubscriptionItem serverSubscription) {
        v5.j.f("serverSubscription", serverSubscription);
        final MMKV store = ServerRepository.getSubscriptionStore();
        if (store != null) {
            // The uuid is the storage key, so saving a subscription whose uuid is already stored
            // replaces the earlier JSON. When the store is null, nothing is written.
            store.encode(serverSubscription.getUuid(), new Gson().toJson(serverSubscription));
        }
    }

    public static MMKV getSubscriptionStore() {
        return (MMKV) ServerRepository.subscriptionStore.getValue();
    }

    // Unless clearSelectedServer is set, the selected server entry survives the reset.
    public static void clearStorage(boolean clearSelectedServer) {
        // Steps run in a fixed order: subscriptions first, then settings according to the flag,
        // then servers.
        final MMKV subscriptions = ServerRepository.getSubscriptionStore();
        if (subscriptions != null) {
            subscriptions.clearAll();
        }
        if (clearSelectedServer) {
            final MMKV settings = (MMKV) ServerRepository.settingsStore.getValue();
            if (settings != null) {
                settings.clearAll();
            }
        } else {
            // Collects every settings key except SELECTED_SERVER and removes only those. For
            // example, keys {SELECTED_SUB, SELECTED_SERVER} leave just SELECTED_SERVER behind.
            final String[] keys = ((MMKV) ServerRepository.settingsStore.getValue()).allKeys();
            ArrayList remaining;
            if (keys != null) {
                remaining = new ArrayList<>();
                for (String key : keys) {
                    if (!v5.j.a(key, "SELECTED_SERVER")) {
                        remaining.add(key);
                    }
                }
            } else {
                remaining = null;
            }
            ((MMKV) ServerRepository.settingsStore.getValue())
                    .removeValuesForKeys(remaining != null ? (String[]) remaining.toArray(new String[0]) : null);
        }
        // The server store is cleared whatever the flag says.
        final MMKV servers = (MMKV) ServerRepository.serverStore.getValue();
        if (servers != null) {
            servers.clearAll();
        }
    }
}

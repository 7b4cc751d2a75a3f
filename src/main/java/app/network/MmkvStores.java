/*
 * Builds three static k_2 holders once, at class load. ServerRepository casts their getValue
 * results to MMKV, and getServerList reads SELECTED_SUB from settingsStore here.
 */
package app.network;

import app.ui.fragments.DependencyProvider2;
import g5.k_2;

public abstract class MmkvStores {
    public static final k_2 settingsStore;
    public static final k_2 serverStore;
    public static final k_2 subscriptionStore;

    static {
        // Codes 11, 12 and 13 differ from the 8, 9 and 10 that ServerRepository passes for its
        // same-named fields, so each class keeps its own three holders.
        DependencyProvider2 initializer = new DependencyProvider2(11);
        k_2 lazyValue = new k_2(initializer);
        settingsStore = lazyValue;
        DependencyProvider2 dependencyProvider2 = new DependencyProvider2(12);
        k_2 lazyValue2 = new k_2(dependencyProvider2);
        serverStore = lazyValue2;
        DependencyProvider2 dependencyProvider2_2 = new DependencyProvider2(13);
        k_2 lazyValue3 = new k_2(dependencyProvider2_2);
        subscriptionStore = lazyValue3;
    }
}

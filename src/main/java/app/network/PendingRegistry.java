/*
 * Exposes a singleton INSTANCE and one static, mutable, untyped entries list shared by all
 * callers.
 */
package app.network;

import java.util.ArrayList;

public final class PendingRegistry {
    public static final PendingRegistry INSTANCE = new PendingRegistry();
    public static final ArrayList entries = new ArrayList<>();
}

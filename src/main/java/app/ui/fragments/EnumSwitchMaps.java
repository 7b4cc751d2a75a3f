/*
 * Builds lookup tables that map an enum constant's ordinal to a small case number for switches,
 * one each for engine config types, connection statuses and subscription types. Each array is
 * sized to its enum's constant count, so any ordinal without an entry reads 0, and all three are
 * filled in the static initializer before being published.
 */
package app.ui.fragments;

import com.pq.hosting.domain.SubscriptionType;

import app.connection.ConnectionStatus;
import com.pq.hosting.domain.EConfigType;

public abstract class EnumSwitchMaps {
    // One table per enum, as the compiler's WhenMappings has them.
    public static final int[] $SwitchMap$EngineType;
    public static final int[] $SwitchMap$ConnectionStatus;
    public static final int[] $SwitchMap$SubscriptionType;

    static {
        int[] engineTypes = new int[EConfigType.values().length];
        try {
            // Entries are written at fixed ordinals: ordinal 4 maps to case 1 and ordinal 1 to
            // case 2.
            engineTypes[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            engineTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] connectionStatuses = new int[ConnectionStatus.values().length];
        try {
            // Ordinals 1, 2, 0 and 3 map to cases 1 to 4 in that order, so a status at ordinal 0
            // selects case 3.
            connectionStatuses[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStatuses[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStatuses[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStatuses[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] subscriptionTypes = new int[SubscriptionType.values().length];
        try {
            subscriptionTypes[SubscriptionType.BILLING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each table is published; BILLING maps to case 1 and every other subscription type
        // reads 0.
        $SwitchMap$EngineType = engineTypes;
        $SwitchMap$ConnectionStatus = connectionStatuses;
        $SwitchMap$SubscriptionType = subscriptionTypes;
    }
}

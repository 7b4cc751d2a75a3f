package app.ui.fragments;

import com.pq.hosting.domain.SubscriptionType;

import app.connection.ConnectionStatus;
import app.engine.EngineType;

/**
 * Holds switch-on-enum lookup tables keyed by ordinal; a value of 0 means the constant has no case
 * and falls to the default branch.
 */
public abstract class EnumSwitchMaps {
    // Only the subscription type mapping ends up in this field.
    public static final int[] $SwitchMap$EngineType;

    static {
        // The engine and connection tables are filled but never stored, so only their side effects
        // on class loading remain.
        int[] engineTypes = new int[EngineType.values().length];
        try {
            engineTypes[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            engineTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] connectionStatuses = new int[ConnectionStatus.values().length];
        try {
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
        // Only the subscription table is published; BILLING maps to case 1 and every other type
        // reads 0.
        $SwitchMap$EngineType = subscriptionTypes;
    }
}

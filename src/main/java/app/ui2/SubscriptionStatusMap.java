/*
 * Builds a lookup from SubscriptionStatus ordinals to case numbers 1 to 4 so a switch over the
 * enum branches on fixed numbers. Statuses not listed stay 0, and each NoSuchFieldError catch lets
 * a constant that no longer exists skip its slot instead of failing class setup.
 */
package app.ui2;

import com.pq.hosting.domain.SubscriptionStatus;

public abstract class SubscriptionStatusMap {
    public static final int[] $SwitchMap$com$pq$hosting$domain$SubscriptionStatus;

    // Maps each status ordinal to its switch case number
    static {
        // Sized from the enum at load time, so every present ordinal indexes within bounds.
        int[] ordinals = new int[SubscriptionStatus.values().length];
        try {
            ordinals[SubscriptionStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SubscriptionStatus.SUSPENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SubscriptionStatus.PROCESSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SubscriptionStatus.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pq$hosting$domain$SubscriptionStatus = ordinals;
    }
}

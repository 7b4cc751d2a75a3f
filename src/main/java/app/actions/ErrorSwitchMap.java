/*
 * Builds a table once, at class initialization, that gives each of eight listed Error constants a
 * fixed case number from 1 to 8, whatever its ordinal is.
 */
package app.actions;

// Case indices used by switches over Error constants.
public abstract class ErrorSwitchMap {
    public static final int[] $SwitchMap$com$pq$hosting$domain$Error;

    static {
        // The array has one slot per Error constant, so constants not listed below keep 0, which
        // matches none of the numbers 1 to 8.
        int[] ordinals = new int[com.pq.hosting.domain.Error.values().length];
        // Each lookup has its own try, so a constant that is missing at run time leaves its slot
        // at 0 instead of failing class initialization.
        try {
            ordinals[com.pq.hosting.domain.Error.INVALID_USERNAME_OR_PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, if EMAIL_ALREADY_REGISTERED had ordinal 5, slot 5 would hold 2.
            ordinals[com.pq.hosting.domain.Error.EMAIL_ALREADY_REGISTERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.pq.hosting.domain.Error.REALNAME_INVALID_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.pq.hosting.domain.Error.PASSWORD_INSECURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.pq.hosting.domain.Error.TRIAL_ALREADY_USED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.pq.hosting.domain.Error.LINK_EXPIRED_OR_INVALID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.pq.hosting.domain.Error.LINK_LIMIT_EXCEEDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.pq.hosting.domain.Error.SIGNATURE_INVALID.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pq$hosting$domain$Error = ordinals;
    }
}

/*
 * Maps each Lifecycle.Event ordinal to a case number from 1 to 7, giving a switch over that enum a
 * stable table to look up.
 */
package app.account;

import androidx.lifecycle.Lifecycle;

/* synthetic */ public abstract class LifecycleEventMapping{
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum so every ordinal has a slot; any ordinal not mapped below stays 0.
        int[] iArr = new int[Lifecycle.Event.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot 0 instead of
        // failing class loading.
        try {
            iArr[Lifecycle.Event.ON_ANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_STOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}

package c;

import androidx.activity.ComponentActivity;

/** androidx.activity.ComponentActivity under its R8 name: holds the activity; d() is getViewModelStore(), c() getDefaultViewModelCreationExtras(). */
public final class k_2 {
    public final ComponentActivity activity;

    public k_2(ComponentActivity activity) {
        this.activity = activity;
    }

    public androidx.lifecycle.i0_2 d() {
        return new androidx.lifecycle.i0_2(activity.getViewModelStore());
    }

    public l0.c_2 c() {
        return new l0.c_2(activity.getDefaultViewModelCreationExtras());
    }
}

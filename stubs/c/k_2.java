package c;

import android.content.ComponentCallbacks;

import androidx.activity.ComponentActivity;

/** androidx.activity.ComponentActivity under its R8 name (h.i implements it): d() is getViewModelStore(), c() getDefaultViewModelCreationExtras(). */
public interface k_2 extends ComponentCallbacks {
    /**
     * Non-ComponentActivity implementers throw ClassCastException.
     */
    default androidx.lifecycle.i0_2 d() {
        return new androidx.lifecycle.i0_2(((ComponentActivity) this).getViewModelStore());
    }

    default l0.c_2 c() {
        return new l0.c_2(((ComponentActivity) this).getDefaultViewModelCreationExtras());
    }
}

// Hands on to androidx.navigation.NavController (androidx.navigation:navigation-runtime) under the R8 name the decompiled code uses.
package o0;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/** Holds the NavController: m(id, args, options) is navigate(id, args, options), o() popBackStack(). */
public final class C_2 {
    public final NavController controller;

    public C_2(NavController controller) {
        this.controller = controller;
    }

    public void m(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    public boolean o() {
        return controller.popBackStack();
    }
}

package o0;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/** androidx.navigation.NavController under its R8 name: holds the controller; m(id, args, options) is navigate, o() popBackStack(). */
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

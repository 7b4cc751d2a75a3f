// Hands on to androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition (androidx.core:core-splashscreen) with shouldKeepOnScreen under the R8 name b.
package N;

import androidx.core.splashscreen.SplashScreen;

public interface e_2 extends SplashScreen.KeepOnScreenCondition {
    boolean b();

    @Override
    default boolean shouldKeepOnScreen() {
        return b();
    }
}

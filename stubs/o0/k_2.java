package o0;

import androidx.navigation.NavController;

/** androidx.navigation.NavController.OnDestinationChangedListener under the R8 name the decompiled code uses. */
public interface k_2 extends NavController.OnDestinationChangedListener {
}

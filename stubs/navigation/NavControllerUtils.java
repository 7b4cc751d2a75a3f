// Hands on to androidx.navigation.fragment.NavHostFragment.findNavController (androidx.navigation:navigation-fragment).
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavControllerUtils {
    private NavControllerUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}

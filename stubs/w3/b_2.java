package w3;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** androidx.navigation.fragment.NavHostFragment.findNavController under the R8 name: p(fragment), held as o0.C_2. */
public final class b_2 {
    private b_2() {
    }

    public static o0.C_2 p(Fragment fragment) {
        return new o0.C_2(NavHostFragment.findNavController(fragment));
    }
}

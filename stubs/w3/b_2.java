package w3;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** androidx.navigation.fragment.NavHostFragment's findNavController under its R8 holder name: p(fragment) is findNavController. */
public final class b_2 {
    private b_2() {
    }

    public static o0.C_2 p(Fragment fragment) {
        return new o0.C_2(NavHostFragment.findNavController(fragment));
    }
}

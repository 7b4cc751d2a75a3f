// Hands on to androidx.core.view.MenuProvider (androidx.core:core) with its members under the R8 names the decompiled code uses.
package Q;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/** a = onMenuItemSelected, c = onCreateMenu. */
public interface n_2 extends MenuProvider {
    boolean a(MenuItem menuItem);

    void c(Menu menu, MenuInflater menuInflater);

    @Override
    default boolean onMenuItemSelected(MenuItem menuItem) {
        return a(menuItem);
    }

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        c(menu, menuInflater);
    }
}

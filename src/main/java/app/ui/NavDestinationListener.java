/*
 * Shows or hides the main activity's bottom navigation bar whenever the navigation controller
 * moves to a new destination, deciding by the destination id alone.
 */
package app.ui;

import com.pq.hosting.R;
import com.pq.hosting.activities.MainActivity;

import com.pq.hosting.databinding.ActivityMainBinding;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import android.view.View;
import android.os.Bundle;

public final class NavDestinationListener implements o0.k_2 {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int requestFlag = MainActivity.REQUEST_FLAG;
        v5.j.f("<unused var>", controller);
        v5.j.f("destination", destination);
        // Only the id is compared; the arguments bundle and the controller play no part in the
        // decision.
        int destinationId = destination.getId();
        // getBinding() is cast to ActivityMainBinding, so this listener works only with an
        // activity whose binding has that type.
        BaseActivity mainActivity = this.activity;
        // The bar is hidden on the login, auth and password reset screens and shown elsewhere.
        if (destinationId == R.id.login_layout || destinationId == R.id.auth_layout || destinationId == R.id.password_reset_layout) {
            ((ActivityMainBinding) mainActivity.getBinding()).navigation.setVisibility(View.GONE);
        } else {
            ((ActivityMainBinding) mainActivity.getBinding()).navigation.setVisibility(View.VISIBLE);
        }
    }
}

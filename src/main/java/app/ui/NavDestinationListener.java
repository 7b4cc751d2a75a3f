package app.ui;

import com.pq.hosting.R;
import com.pq.hosting.activities.MainActivity;

import databinding.MainBinding;

/**
 * Sets the bottom navigation's visibility each time the navigation destination changes.
 */
public final class NavDestinationListener implements o0.k_2 {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(o0.C_2 controller, o0.y_2 destination) {
        int requestFlag = MainActivity.REQUEST_FLAG;
        v5.j.f("<unused var>", controller);
        v5.j.f("destination", destination);
        int destinationId = destination.y;
        BaseActivity mainActivity = this.activity;
        // Both branches pass 0 (VISIBLE), so the bar stays shown on every destination, the login,
        // auth and password reset screens included.
        if (destinationId == R.id.login_layout || destinationId == R.id.auth_layout || destinationId == R.id.password_reset_layout) {
            ((MainBinding) mainActivity.getBinding()).navigation.setVisibility(0);
        } else {
            ((MainBinding) mainActivity.getBinding()).navigation.setVisibility(0);
        }
    }
}

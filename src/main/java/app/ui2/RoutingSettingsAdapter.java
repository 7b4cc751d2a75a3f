package app.ui2;

import com.pq.hosting.activities.RoutingSettingsActivity;

import h0.z_2;

import java.util.List;

/**
 * Items come straight from the given list, which is held rather than copied, so later changes to
 * it show through.
 */
public final class RoutingSettingsAdapter extends R0.e_2 {
    public final List routes;

    public RoutingSettingsAdapter(RoutingSettingsActivity routingSettingsActivity, List list) {
        super(routingSettingsActivity);
        this.routes = list;
    }

    @Override
    public final int a() {
        return routes.size();
    }

    @Override
    public final z_2 o(int position) {
        return (z_2) routes.get(position);
    }
}

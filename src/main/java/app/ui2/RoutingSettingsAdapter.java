/*
 * Pages the routing settings screen over a list of fragments: a returns the list's size, and o
 * returns the fragment stored at that position itself, not a new one.
 */
package app.ui2;

import com.pq.hosting.activities.RoutingSettingsActivity;

import androidx.fragment.app.Fragment;

import java.util.List;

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
    public final Fragment o(int position) {
        return (Fragment) routes.get(position);
    }
}

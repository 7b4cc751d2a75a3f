package app.ui2;

import com.pq.hosting.activities.RoutingSettingsActivity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Items come straight from the given list, which is held rather than copied, so later changes to
 * it show through.
 */
public final class RoutingSettingsAdapter extends FragmentStateAdapter {
    public final List routes;

    public RoutingSettingsAdapter(RoutingSettingsActivity routingSettingsActivity, List list) {
        super(routingSettingsActivity);
        this.routes = list;
    }

    @Override
    public final int getItemCount() {
        return routes.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) routes.get(position);
    }
}

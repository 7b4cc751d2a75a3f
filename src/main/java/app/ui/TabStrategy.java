package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pq.hosting.activities.RoutingSettingsActivity;

/**
 * Kind 13: the routing settings tabs take their titles, by page, from the activity's title list.
 */
public final class TabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final RoutingSettingsActivity activity;

    public TabStrategy(int kind, RoutingSettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position indexes the title list directly, so it needs one title per page, in page order.
        tab.setText((CharSequence) this.activity.getRoutingTitles().get(position));
    }
}

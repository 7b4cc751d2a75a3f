package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation of the tool screens (kind 2 per-app proxy, 3 routing settings, 4 settings,
 * 5 geo assets): every kind leaves the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavigationClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishing returns to the screen below in the back stack; the kind does not change what
        // happens.
        this.activity.finish();
    }
}

package app.ui;

import android.app.Activity;

import com.pq.hosting.R;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Values the tool screens compute once: kind 2 the routing tab titles (proxy, direct, blocked, the
 * order of the routing pages); kind 3 the geo asset folder (files/assets, made when absent).
 */
public final class ActivityValueProvider implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityValueProvider(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                // Order must match the routing pages, because TabStrategy reads these titles by
                // position.
                return Arrays.asList(activity.getString(R.string.routing_tab_proxy), activity.getString(R.string.routing_tab_direct), activity.getString(R.string.routing_tab_blocked));
            // Every kind other than 2 gets the folder.
            default:
                File dir = new File(activity.getFilesDir(), "assets");
                // mkdirs returns false when the folder already exists; the folder is returned
                // either way.
                dir.mkdirs();
                return dir;
        }
    }
}

// Stands in for com.tapadoo.alerter.Alerter (com.tapadoo.android:alerter, not served by Maven Central): a plain top banner.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Builds a banner at the top of the activity's window; it goes after 3 s, or on a tap when swipe-to-dismiss is on. */
public final class Alerter {
    private static final long DURATION = 3000L;

    private final Activity activity;
    private CharSequence title;
    private CharSequence text;
    private int backgroundColorRes;
    private int iconRes;
    private boolean progress;
    private boolean swipeToDismiss;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setText(int textRes) {
        return setText(activity.getString(textRes));
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public Alerter enableProgress(boolean enable) {
        this.progress = enable;
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        this.swipeToDismiss = true;
        return this;
    }

    /** Shows the banner; the view added to the window is returned. */
    public View show() {
        LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        if (backgroundColorRes != 0) {
            banner.setBackgroundColor(activity.getColor(backgroundColorRes));
        }
        if (iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            banner.addView(icon);
        }
        for (CharSequence line : new CharSequence[]{title, text}) {
            if (line != null) {
                TextView textView = new TextView(activity);
                textView.setText(line);
                banner.addView(textView);
            }
        }
        if (progress) {
            banner.addView(new ProgressBar(activity));
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        Runnable hide = () -> decor.removeView(banner);
        if (swipeToDismiss) {
            // Here a tap hides the banner; the library's enableSwipeToDismiss dismisses it on a
            // sideways swipe instead.
            banner.setOnClickListener(v -> hide.run());
        }
        banner.postDelayed(hide, DURATION);
        return banner;
    }
}

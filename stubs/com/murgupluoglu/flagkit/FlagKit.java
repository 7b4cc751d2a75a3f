// Stands in for com.murgupluoglu.flagkit.FlagKit (flagkit, not served by Maven Central): every country gets the placeholder flag.
package com.murgupluoglu.flagkit;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.pq.hosting.R;

public final class FlagKit {
    public static final FlagKit INSTANCE = new FlagKit();

    private FlagKit() {
    }

    /** The flag for a country code; here the one placeholder for every code. */
    public Drawable getDrawable(Context context, String countryCode) {
        return context.getDrawable(R.drawable.flag_placeholder);
    }
}

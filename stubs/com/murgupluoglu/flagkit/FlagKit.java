// Stands in for com.murgupluoglu.flagkit.FlagKit (flagkit, not served by the registry): a plain placeholder per country code, not the flag.
package com.murgupluoglu.flagkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.Locale;

/** Gives each country code one solid rounded shape whose colour is taken from the code's letters. */
public final class FlagKit {
    public static final FlagKit INSTANCE = new FlagKit();

    private FlagKit() {
    }

    public Drawable getDrawable(Context context, String countryCode) {
        String code = countryCode == null ? "" : countryCode.toUpperCase(Locale.ROOT);
        int hash = code.hashCode();
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(4 * density);
        shape.setColor(0xFF000000 | (hash * 0x9E3779B1 & 0xFFFFFF));
        shape.setSize((int) (28 * density), (int) (20 * density));
        return shape;
    }
}

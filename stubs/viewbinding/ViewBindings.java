// Hands on to androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding) under the name the decompiled code uses; see views.ViewLookup.
package viewbinding;

import android.view.View;

/** findChildViewById is androidx.viewbinding.ViewBindings.findChildViewById. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}

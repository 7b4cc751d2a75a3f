package viewbinding;

import android.view.View;

/** androidx.viewbinding.ViewBindings under the name the decompiled code uses. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}

package app.delegate;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener; kind 27 pads the view by the system bars so the screen's content draws
 * edge to edge without going under them.
 */
public final class WindowInsetsDelegate implements OnApplyWindowInsetsListener {
    public final int kind;

    public WindowInsetsDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Overwrites the view's own padding on every inset pass, so padding set in the layout does
        // not survive.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returned unconsumed, so child views still receive the same insets.
        return insets;
    }
}

/*
 * Adapts an AppCompatTextView to the ViewBridge contract, keeping a typed reference to it and
 * passing both baseline heights to static helpers on that view class.
 */
package app.ui3;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewBridge extends ViewBridge {
    public final AppCompatTextView internalView;

    public TextViewBridge(AppCompatTextView view) {
        super(view);
        internalView = view;
    }

    @Override
    public final void setFirstBaselineToTopHeight(int height) {
        AppCompatTextView.e(internalView, height);
    }

    @Override
    public final void setLastBaselineToBottomHeight(int height) {
        AppCompatTextView.d(internalView, height);
    }
}

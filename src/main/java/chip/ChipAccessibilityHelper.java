/*
 * Exposes a chip to accessibility services as virtual views. The chip body is id 0, and the close
 * icon is id 1. l reports which ids exist and o fills in a node for a given id. Id 1 is listed
 * only when chip.c() is true, the chip drawable exists, its c0 flag is set and chip.y is non-null.
 */
package chip;

import W2.f_2;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends X.b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList arrayList) {
        // Id 0, the chip body, is always listed, so every chip exposes at least one virtual view.
        arrayList.add(Integer.valueOf(0));
        Rect rect = Chip.N;
        if (this.chip.c()) {
            Chip chip2 = this.chip;
            if (chip2.v != null) {
                f_2 drawable = chip2.v;
                // The close icon is exposed as a second virtual view
                if (drawable.c0 && chip2.y != null) {
                    arrayList.add(Integer.valueOf(1));
                    return;
                }
            }
        }
    }

    @Override
    public final void o(int virtualViewId, R.e_2 node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.a;
        if (virtualViewId == 1) {
            CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = this.chip.getText();
                Context context = this.chip.getContext();
                // Null or empty chip text is replaced by an empty string, so the formatted
                // description never contains the word "null". trim then strips whitespace from the
                // ends of the result.
                Object textArg = (text == null || TextUtils.isEmpty(text)) ? "" : text;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = textArg;
                accessibilityNodeInfo.setContentDescription(context.getString(2131951837, formatArgs).trim());
            }
            // The close icon node takes its bounds from Chip.a and adds the R.d_2.e action. Its
            // enabled state follows the chip's own state.
            accessibilityNodeInfo.setBoundsInParent(Chip.a(this.chip));
            node.b(R.d_2.e);
            accessibilityNodeInfo.setEnabled(this.chip.isEnabled());
            return;
        }
        // Every other id, including 0, gets an empty description and the bounds in Chip.N.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.N);
    }
}

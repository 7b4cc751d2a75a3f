/*
 * Reacts to font loading results, chosen by kind. For kind 0 the target is a Chip: u re-applies
 * text once a typeface arrives, and t does nothing. For any other kind the target is a b3.j
 * helper: its e flag is set and a() is called on the object its f yields, if there is one. t
 * always does this; u does it only for an asynchronous result.
 */
package chip;

import A5.E_2;

import W2.f_2;

import android.graphics.Typeface;

import b3.i;
import b3.j;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends E_2 {
    public final Object target;
    public final int kind;

    public ChipFontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void doNothing(int reason) {}

    @Override
    public final void t(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                j helper = (j) this.target;
                helper.e = true;
                i delegate = (i) helper.f.get();
                if (delegate != null) {
                    delegate.a();
                    break;
                }
                break;
        }
    }

    @Override
    public final void u(Typeface typeface, boolean synchronous) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) this.target;
                f_2 drawable = chip.v;
                // Text is set again so it is measured with the new typeface. The drawable's W text
                // is used when U0 is set, otherwise the chip's current text.
                if (drawable.U0) {
                    chip.setText(drawable.W);
                } else {
                    chip.setText(chip.getText());
                }
                // Layout is requested and the view invalidated because the new typeface can change
                // the chip's size as well as how it looks.
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // A synchronous result leaves e and the delegate untouched; only an asynchronous
                // arrival marks the helper and notifies it.
                if (!synchronous) {
                    j helper = (j) this.target;
                    helper.e = true;
                    i delegate = (i) helper.f.get();
                    if (delegate != null) {
                        delegate.a();
                        break;
                    }
                }
                break;
        }
    }
}

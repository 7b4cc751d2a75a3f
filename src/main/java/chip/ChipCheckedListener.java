package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Listener for the chip's own checked state that passes each change on to the listener the chip
 * holds in z, so callers see it.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Forwards the change to the chip's internal listener, if one is set
        CompoundButton.OnCheckedChangeListener listener = this.chip.z;
        // A null z means no listener has been set, so the change is dropped.
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, checked);
        }
    }
}

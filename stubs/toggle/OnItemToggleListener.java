package toggle;

import com.google.android.material.button.MaterialButtonToggleGroup;

/** MaterialButtonToggleGroup.OnButtonCheckedListener under the name the decompiled code uses; onToggle gets the id and state. */
public interface OnItemToggleListener extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void onToggle(int checkedId, boolean isChecked);

    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        onToggle(checkedId, isChecked);
    }
}

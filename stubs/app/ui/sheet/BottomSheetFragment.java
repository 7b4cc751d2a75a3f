package app.ui.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** com.google.android.material.bottomsheet.BottomSheetDialogFragment; onCreateView(inflater, container) is its onCreateView. */
public abstract class BottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Drops savedInstanceState; always passes null.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
}

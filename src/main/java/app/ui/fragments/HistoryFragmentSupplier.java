/*
 * Returns the host activity of the given fragment for any type value, since both branches call
 * requireActivity, which throws IllegalStateException when the fragment is not attached.
 */
package app.ui.fragments;

import com.pq.hosting.fragments.HistoryFragment;

import functions.Function0;
import runtime.Lambda;

public final class HistoryFragmentSupplier extends Lambda implements Function0 {

    /**
     * Kept only for branch selection; every value leads to the same result.
     */
    public final int type;
    public final HistoryFragment fragment;

    public HistoryFragmentSupplier(HistoryFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment.requireActivity();
            default:
                return this.fragment.requireActivity();
        }
    }
}

/*
 * Handles clicks on the subscription benefits screen, chosen by kind: 0 calls o() on the object
 * w3.b_2.p returns for the fragment, and any other kind collapses the plan bottom sheet. The
 * fragment's bottomSheetBehavior must be set before a non-zero kind is clicked.
 */
package app.ui.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pq.hosting.fragments.SubscriptionBenefitsFragment;

public final class SubscriptionBenefitsClickListener implements View.OnClickListener {
    public final SubscriptionBenefitsFragment fragment;

    public final int kind;

    public SubscriptionBenefitsClickListener(SubscriptionBenefitsFragment subscriptionBenefitsFragment, int i) {
        this.kind = i;
        this.fragment = subscriptionBenefitsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                w3.b_2.p(fragment).o();
                return;
            default:
                // If bottomSheetBehavior is still null, v5.j.n is called with the field's name and
                // the method ends by throwing.
                BottomSheetBehavior bottomSheetBehavior = this.fragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                } else {
                    v5.j.n("bottomSheetBehavior");
                    throw null;
                }
        }
    }
}

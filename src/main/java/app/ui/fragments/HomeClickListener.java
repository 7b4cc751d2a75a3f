/*
 * Handles three click paths of the subscription list sheet, chosen by kind. Refresh starts a list
 * fetch and closes the sheet, and close only closes it. Item selection passes the chosen
 * subscription to the home fragment and then closes the sheet.
 */
package app.ui.fragments;

import android.widget.ImageButton;

import com.pq.hosting.domain.SubscriptionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.account.BaseViewModel;
import app.account.FetchListJob;
import app.account.MainViewModel;

public final class HomeClickListener implements Function1 {

    /**
     * Also fixes the argument type: kinds 0 and 1 expect an ImageButton and any other value
     * expects a SubscriptionItem, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final SubscriptionListFragment fragment;

    public HomeClickListener(SubscriptionListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ImageButton it = (ImageButton) obj;
                Intrinsics.checkNotNullParameter(it, "$this$onClick");

                SubscriptionListFragment fragment = this.fragment;
                MainViewModel viewModel = fragment.homeFragment.getViewModel();

                // The view model comes from the home fragment, not this sheet, and the fetch job
                // is launched before the sheet is dismissed.
                BaseViewModel.launchInScope(viewModel, new FetchListJob(viewModel, null));
                fragment.dismiss();

                return Unit.INSTANCE;
            }

            case 1: {
                ImageButton it = (ImageButton) obj;
                Intrinsics.checkNotNullParameter(it, "$this$onClick");

                this.fragment.dismiss();
                return Unit.INSTANCE;
            }

            default: {
                SubscriptionItem it = (SubscriptionItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");

                SubscriptionListFragment fragment = this.fragment;
                fragment.homeFragment.selectSubscription(it);
                fragment.dismiss();

                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Keeps a subscription row's binding together with the SubscriptionHost it belongs to, so a bound
 * row can reach its host; the binding's root becomes the row view.
 */
package app.ui2;

import com.pq.hosting.databinding.ItemSubscriptionBinding;

import recycler.ItemHolder;

public final class PlanViewHolder extends ItemHolder {
    public final SubscriptionHost adapter;
    public final ItemSubscriptionBinding binding;

    public PlanViewHolder(SubscriptionHost subscriptionHost, ItemSubscriptionBinding subscriptionBinding) {
        super(subscriptionBinding.getRoot());
        this.adapter = subscriptionHost;
        this.binding = subscriptionBinding;
    }
}

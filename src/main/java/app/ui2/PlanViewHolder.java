package app.ui2;

import databinding.SubscriptionBinding;

import recycler.ItemHolder;

/**
 * Holds a subscription row binding and the host that created it.
 */
public final class PlanViewHolder extends ItemHolder {
    public final SubscriptionHost adapter;
    public final SubscriptionBinding binding;

    public PlanViewHolder(SubscriptionHost subscriptionHost, SubscriptionBinding subscriptionBinding) {
        super(subscriptionBinding.root);
        this.adapter = subscriptionHost;
        this.binding = subscriptionBinding;
    }
}

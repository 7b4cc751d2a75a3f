package app.ui2;

import com.pq.hosting.databinding.ItemPlanBinding;

import com.google.android.material.card.MaterialCardView;

import z0.i0_2;

public final class CardViewHolder extends i0_2 {
    public final PlanAdapter adapter;
    public final ItemPlanBinding binding;

    public CardViewHolder(PlanAdapter planAdapter, ItemPlanBinding historyItemBinding) {
        // The item view is the plan card itself (the binding's root).
        super((MaterialCardView) historyItemBinding.root);
        this.adapter = planAdapter;
        this.binding = historyItemBinding;
    }
}

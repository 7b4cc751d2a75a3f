package app.ui2;

import bindings.HistoryItemBinding;

import com.google.android.material.card.MaterialCardView;

import z0.i0_2;

public final class CardViewHolder extends i0_2 {
    public final PlanAdapter adapter;
    public final HistoryItemBinding binding;

    public CardViewHolder(PlanAdapter planAdapter, HistoryItemBinding historyItemBinding) {
        // The item view is iconView cast to MaterialCardView. Any other view type throws here.
        super((MaterialCardView) historyItemBinding.iconView);
        this.adapter = planAdapter;
        this.binding = historyItemBinding;
    }
}

package app.ui2;

import com.pq.hosting.databinding.ItemPlanBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final PlanAdapter adapter;
    public final ItemPlanBinding binding;

    public CardViewHolder(PlanAdapter planAdapter, ItemPlanBinding historyItemBinding) {
        // The item view is the plan card itself (the binding's root).
        super((MaterialCardView) historyItemBinding.root);
        this.adapter = planAdapter;
        this.binding = historyItemBinding;
    }
}

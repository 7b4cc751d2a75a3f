/*
 * Row holder for history entries; it keeps only the binding, whose root view becomes the row's
 * item view.
 */
package app.ui2;

import com.pq.hosting.databinding.ItemHistoryBinding;

import z0.i0_2;

public final class HistoryViewHolder extends i0_2 {
    public final ItemHistoryBinding binding;

    public HistoryViewHolder(ItemHistoryBinding historyItemBinding) {
        super(historyItemBinding.rootView);
        this.binding = historyItemBinding;
    }
}

package app.ui2;

import bindings.HistoryItemBinding;

import z0.i0_2;

public final class HistoryViewHolder extends i0_2 {
    public final HistoryItemBinding binding;

    /**
     * The binding's root becomes the holder's item view.
     */
    public HistoryViewHolder(HistoryItemBinding historyItemBinding) {
        super(historyItemBinding.root);
        this.binding = historyItemBinding;
    }
}

package app.ui2;

import com.pq.hosting.databinding.ItemHistoryBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemHistoryBinding binding;

    /**
     * The binding's root becomes the holder's item view.
     */
    public HistoryViewHolder(ItemHistoryBinding historyItemBinding) {
        super(historyItemBinding.rootView);
        this.binding = historyItemBinding;
    }
}

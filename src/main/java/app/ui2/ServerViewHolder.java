package app.ui2;

import com.pq.hosting.databinding.ItemServerBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final ServerListAdapter adapter;
    public final ItemServerBinding binding;

    /**
     * The adapter is kept so the click handler can reach its listener.
     */
    public ServerViewHolder(ServerListAdapter serverListAdapter, ItemServerBinding networkStatusHandler) {
        super(networkStatusHandler.getRoot());
        this.adapter = serverListAdapter;
        this.binding = networkStatusHandler;
    }
}

/*
 * Row holder for servers: keeps the adapter that built it, which ServerClickHandler uses to reach
 * the listener, and the row's binding.
 */
package app.ui2;

import com.pq.hosting.databinding.ItemServerBinding;

import z0.i0_2;

public final class ServerViewHolder extends i0_2 {
    public final ServerListAdapter adapter;
    public final ItemServerBinding binding;

    public ServerViewHolder(ServerListAdapter serverListAdapter, ItemServerBinding networkStatusHandler) {
        super(networkStatusHandler.rootView);
        this.adapter = serverListAdapter;
        this.binding = networkStatusHandler;
    }
}

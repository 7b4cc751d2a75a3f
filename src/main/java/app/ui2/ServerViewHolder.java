package app.ui2;

import bindings.NetworkStatusHandler;

import z0.i0_2;

public final class ServerViewHolder extends i0_2 {
    public final ServerListAdapter adapter;
    public final NetworkStatusHandler binding;

    /**
     * The adapter is kept so the click handler can reach its listener.
     */
    public ServerViewHolder(ServerListAdapter serverListAdapter, NetworkStatusHandler networkStatusHandler) {
        super(networkStatusHandler.root);
        this.adapter = serverListAdapter;
        this.binding = networkStatusHandler;
    }
}

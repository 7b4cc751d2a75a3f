/*
 * Click action for a server card, built by ServerListAdapter on each bind with two flags: whether
 * the user is on a trial, and whether this server allows trials (stored as selected). A trial user
 * tapping a server that doesn't allow trials gets a toast naming it; every other tap hands the
 * server's config to the adapter's listener.
 */
package app.ui2;

import app.util.ViewUtils;

import com.pq.hosting.databinding.ItemServerBinding;

import android.content.Context;

import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.domain.ServerConfig;

public final class ServerClickHandler implements u5.b_2 {
    public final boolean subscribed;
    public final boolean selected;
    public final ServerListAdapter adapter;
    public final ServerConfig config;
    public final ItemServerBinding binding;

    public ServerClickHandler(
            boolean subscribed,
            boolean selected,
            ServerListAdapter serverListAdapter,
            ServerConfig serverConfig,
            ItemServerBinding networkStatusHandler) {
        this.subscribed = subscribed;
        this.selected = selected;
        this.adapter = serverListAdapter;
        this.config = serverConfig;
        this.binding = networkStatusHandler;
    }

    @Override
    public final Object k(Object obj) {
        MaterialCardView materialCardView = (MaterialCardView) obj;
        v5.j.f("$this$onClick", materialCardView);
        // Without a trial, the listener gets the server whatever its trial setting, which matches
        // the adapter hiding the lock icon for such users.
        if (this.subscribed) {
            if (this.selected) {
                this.adapter.listener.invoke(this.config);
            } else {
                Context context = this.binding.getRoot().getContext();
                v5.j.e("getContext(...)", context);
                Context context2 = this.binding.getRoot().getContext();
                ViewUtils.showToast(context, context2.getString(2131951758, this.config.getName()));
            }
        } else {
            this.adapter.listener.invoke(this.config);
        }
        return g5.n_2.a;
    }
}

/*
 * Shows the server list as cards: each row has the server's name, a country flag, a radio button
 * marking the chosen server and a lock icon for servers a trial user can't use. Rows are matched
 * by server id and then compared with equals. f reads the current subscription and the chosen
 * server id from SelectedServerStore on every bind, so a row reflects them only when it is bound
 * again. Taps go through ServerClickHandler, which gets the same flags the row was drawn with.
 */
package app.ui2;

import app.util.ViewUtils;

import com.pq.hosting.databinding.ItemServerBinding;


import androidx.recyclerview.widget.DiffUtil;

import app.store.SelectedServerStore;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.murgupluoglu.flagkit.FlagKit;
import com.pq.hosting.domain.ServerConfig;
import com.pq.hosting.domain.SubscriptionItem;

import app.ui.fragments.HomeFragmentObserver;
import z0.D_2;
import z0.i0_2;

public final class ServerListAdapter extends D_2 {
    public final HomeFragmentObserver listener;

    public ServerListAdapter(HomeFragmentObserver homeFragmentObserver) {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // The old item's id must not be null, since equals is called on it.
                return ((ServerConfig) oldItem).getId().equals(((ServerConfig) newItem).getId());
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = homeFragmentObserver;
    }

    @Override
    public final void f(i0_2 viewHolder, int position) {
        ServerViewHolder serverViewHolder = (ServerViewHolder) viewHolder;
        Object obj = this.d.f.get(position);
        v5.j.e("get(...)", obj);
        ServerConfig serverConfig = (ServerConfig) obj;

        ItemServerBinding networkStatusHandler = serverViewHolder.binding;
        networkStatusHandler.serverName.setText(serverConfig.getName());

        FlagKit flagKit = FlagKit.INSTANCE;
        View view = networkStatusHandler.getRoot();
        Context context = view.getContext();
        v5.j.e("getContext(...)", context);
        // The flag comes from the server's country code through FlagKit.
        Drawable drawable = flagKit.getDrawable(context, serverConfig.getCountryCode());

        networkStatusHandler.countryFlag.setImageDrawable(drawable);

        // The ping text is hidden on every bind, whatever the row showed before.
        networkStatusHandler.pingText.setVisibility(View.GONE);
        SubscriptionItem subscription = SelectedServerStore.getSubscription();
        // Only a trial subscription counts here: no subscription, or one that isn't a trial,
        // leaves the flag false.
        boolean subscribed = subscription != null && subscription.getTrial();
        boolean trialAllowed = serverConfig.isTrialAllowed();
        // For example, a trial user looking at a server that doesn't allow trials gets no radio
        // button and a visible lock (8 is View.GONE, 0 is View.VISIBLE); without a trial, every
        // row has the radio button and no lock.
        if (subscribed) {
            networkStatusHandler.serverSelected.setVisibility(trialAllowed ? View.VISIBLE : View.GONE);
            networkStatusHandler.lockIcon.setVisibility(trialAllowed ? 8 : 0);
        } else {
            networkStatusHandler.serverSelected.setVisibility(View.VISIBLE);
            networkStatusHandler.lockIcon.setVisibility(8);
        }
        boolean selected = v5.j.a(serverConfig.getId(), SelectedServerStore.getSelectedServerId());
        networkStatusHandler.serverSelected.setChecked(selected);

        int bgColorRes;
        if (selected) {
            // The chosen server's card gets a colour of its own; every other card gets the base
            // colour.
            bgColorRes = 2131100467;
        } else {
            bgColorRes = 2131100436;
        }

        Context context2 = view.getContext();
        v5.j.e("getContext(...)", context2);
        int color = context2.getColor(bgColorRes);
        networkStatusHandler.serverCard.setCardBackgroundColor(ColorStateList.valueOf(color));

        // The handler gets the trial flag and the server's trial permission computed above, so a
        // tap behaves as the lock shown at bind time suggests.
        ViewUtils.setDebouncedClick(networkStatusHandler.serverCard, new ServerClickHandler(subscribed, trialAllowed, serverViewHolder.adapter, serverConfig, networkStatusHandler));
    }

    @Override
    public final i0_2 g(ViewGroup viewGroup, int viewType) {
        v5.j.f("parent", viewGroup);
        // missingId is set before each lookup, so the exception names the first child view that
        // was not found.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492944, viewGroup, false);

        int missingId = 2131296403;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296403);
        if (imageView != null) {
            missingId = 2131296522;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296522);

            if (imageView2 != null) {
                // The inflated root is itself the card, so it is passed to the binding twice, as
                // its root and as one of its views.
                MaterialCardView materialCardView = (MaterialCardView) inflate;
                missingId = 2131296710;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296710);

                if (textView != null) {
                    missingId = 2131296782;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296782);

                    if (textView2 != null) {
                        missingId = 2131296783;
                        MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296783);

                        if (materialRadioButton != null) {
                            return new ServerViewHolder(this, new ItemServerBinding(materialCardView, imageView, imageView2, materialCardView, textView, textView2, materialRadioButton));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}

package app.ui2;

import bindings.AppItemBinding;

import z0.i0_2;

public final class NotificationViewHolder extends i0_2 {
    public final NotificationAdapter adapter;
    public final AppItemBinding binding;

    /**
     * The adapter is kept so the click listener built during binding can reach it.
     */
    public NotificationViewHolder(NotificationAdapter notificationAdapter, AppItemBinding appItemBinding) {
        super(appItemBinding.root);
        this.adapter = notificationAdapter;
        this.binding = appItemBinding;
    }
}

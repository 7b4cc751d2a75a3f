/*
 * Row holder for notifications: keeps the adapter that built it, so the card's click can reach the
 * handler, and the row's binding.
 */
package app.ui2;

import com.pq.hosting.databinding.ItemNotificationBinding;

import z0.i0_2;

public final class NotificationViewHolder extends i0_2 {
    public final NotificationAdapter adapter;
    public final ItemNotificationBinding binding;

    public NotificationViewHolder(NotificationAdapter notificationAdapter, ItemNotificationBinding appItemBinding) {
        super(appItemBinding.rootView);
        this.adapter = notificationAdapter;
        this.binding = appItemBinding;
    }
}

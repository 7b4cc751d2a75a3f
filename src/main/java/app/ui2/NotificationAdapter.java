/*
 * Lists Notification records as cards and passes taps on them to the screen's handler. Rows are
 * matched by id and then compared with equals; f styles each card by its read state, and g
 * inflates a row and checks its five child views. A tap goes from the card through
 * NotificationClickListener, which reaches the handler by way of the row holder's adapter.
 */
package app.ui2;

import app.util.ViewUtils;

import com.pq.hosting.databinding.ItemNotificationBinding;

import app.ui.fragments.NotificationsFragmentHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.DiffUtil;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.domain.model.Notification;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import z0.D_2;
import z0.i0_2;

public final class NotificationAdapter extends D_2 {
    public final NotificationsFragmentHandler listener;

    public NotificationAdapter(NotificationsFragmentHandler notificationsFragmentHandler) {
        // Rows are the same item when their ids match, and unchanged when all fields match.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Matching ids keep one row across updates; changes to its other fields are caught
                // by the contents check below.
                return ((Notification) oldItem).getId() == ((Notification) newItem).getId();
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = notificationsFragmentHandler;
    }

    @Override
    public final void f(i0_2 viewHolder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        Object obj = getItem(position);
        v5.j.e("get(...)", obj);
        Notification notification = (Notification) obj;

        ItemNotificationBinding binding = notificationViewHolder.binding;
        // The time header appears only on rows flagged for it and collapses otherwise.
        binding.notificationText.setVisibility(notification.getShowTimeHeader() ? View.VISIBLE : View.GONE);
        binding.notificationText.setText(notification.getRelativeCreatedTime());
        binding.appNotificationDetailsTitle.setText(notification.getSubject());
        // Unread notifications get a bold subject, read ones the default typeface.
        android.graphics.Typeface typeface = notification.isRead() ? android.graphics.Typeface.DEFAULT : android.graphics.Typeface.DEFAULT_BOLD;
        binding.appNotificationDetailsTitle.setTypeface(typeface);
        long createdate = notification.getCreatedate();
        // createdate is taken as milliseconds since the epoch, and only the hour and minute are
        // shown on a 0 to 23 clock in the device locale; a time of a quarter past two in the
        // afternoon shows as 14:15.
        String format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(createdate));
        v5.j.e("format(...)", format);
        binding.appNotificationDetailsDate.setText(format);

        int bgRes;
        // Unread cards take the colour resource that ServerListAdapter gives the chosen server,
        // and read cards the one it gives every other server.
        if (notification.isRead()) {
            bgRes = 2131100436;
        } else {
            bgRes = 2131100467;
        }

        Context context = binding.rootView.getContext();
        v5.j.e("getContext(...)", context);
        int color = context.getColor(bgRes);
        binding.notificationCard.setCardBackgroundColor(ColorStateList.valueOf(color));

        int iconRes;
        // The icon follows the same read flag as the colour and the typeface.
        if (notification.isRead()) {
            iconRes = 2131232506;
        } else {
            iconRes = 2131232507;
        }

        int statusIcon = iconRes;
        binding.notificationIcon.setImageResource(statusIcon);
        // Read cards are dimmed to 60 percent opacity; unread ones stay fully opaque.
        binding.notificationCard.setAlpha(notification.isRead() ? 0.6f : 1.0f);

        MaterialCardView cardView = binding.notificationCard;

        // The click goes through the holder's adapter, which is this adapter because g passes this
        // when it builds each holder.
        ViewUtils.setDebouncedClick(cardView,
            new NotificationClickListener(
                notificationViewHolder.adapter,
                2,
                notification
            )
        );
    }

    @Override
    public final i0_2 g(ViewGroup viewGroup, int viewType) {
        v5.j.f("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492941, viewGroup, false);

        // missingId is updated before each lookup, so the exception names the first child view not
        // found. Unlike the server row, the card here is a child of the LinearLayout root.
        int missingId = 2131296451;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296451);

        if (imageView != null) {
            missingId = 2131296526;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296526);

            if (materialCardView != null) {
                missingId = 2131296661;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296661);

                if (textView != null) {
                    missingId = 2131296664;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296664);

                    if (textView2 != null) {
                        missingId = 2131296880;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131296880);

                        if (textView3 != null) {
                            return new NotificationViewHolder(this, new ItemNotificationBinding((LinearLayout) inflate, imageView, materialCardView, textView, textView2, textView3));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * The card's click action: it hands the notification to the adapter's listener, which marks it
     * read and opens its details.
     */
    static final class NotificationClickListener implements Function1<View, Object> {
        /**
         * The adapter is kept rather than the handler itself, so the handler is read from the
         * adapter at click time.
         */
        private final NotificationAdapter adapter;
        private final Notification notification;

        NotificationClickListener(NotificationAdapter adapter, int kind, Notification notification) {
            this.adapter = adapter;
            this.notification = notification;
        }

        @Override
        public Object invoke(View view) {
            // The notification captured at bind time is the one handed over, and Unit.INSTANCE is
            // returned because Function1 has to yield a value.
            adapter.listener.invoke(notification);
            return Unit.INSTANCE;
        }
    }
}

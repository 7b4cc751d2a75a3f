package app.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import app.account.ScheduleNotificationJob;
import app.account.AutoConnectJob;
import android.view.View;

import com.pq.hosting.domain.model.Notification;
import com.pq.hosting.fragments.NotificationsFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Three handlers in one class, chosen by kind: 0 subscribes to status updates, 1 opens a tapped
 * notification, any other kind shows the notification list.
 */
public final class NotificationsFragmentHandler implements u5.b_2 {

    public final NotificationsFragment fragment;

    public final int kind;

    public NotificationsFragmentHandler(NotificationsFragment notificationsFragment, int i) {
        this.kind = i;
        this.fragment = notificationsFragment;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                AutoConnectJob statusViewModel = (AutoConnectJob) obj;
                v5.j.f("<this>", statusViewModel);
                NotificationsFragment notificationsFragment = this.fragment;
                // Each update from statusLive goes to a new handler of kind 2, which shows the
                // list.
                notificationsFragment.observeLiveData(statusViewModel.notifications, new NotificationsFragmentHandler(notificationsFragment, 2));
                return g5.n_2.a;
            case 1:
                Notification notification = (Notification) obj;
                v5.j.f("it", notification);
                NotificationsFragment notificationsFragment2 = this.fragment;
                AutoConnectJob statusViewModel2 = notificationsFragment2.viewModel.getValue();
                statusViewModel2.getClass();
                // The ScheduleNotificationJob is launched before navigating, so it runs even
                // though the screen changes right away.
                statusViewModel2.launchInViewModel(new ScheduleNotificationJob(statusViewModel2, notification, null));
                o0.C_2 navController = w3.b_2.p(notificationsFragment2);
                navController.getClass();
                Bundle bundle = new Bundle();
                // The notification is put in the bundle the same way NotificationDetailsArgs reads
                // it back, under the key "notification"; if the type checks fail, this throws
                // before navigating.
                if (Parcelable.class.isAssignableFrom(Notification.class)) {
                    bundle.putParcelable("notification", (Parcelable) (Object) notification);
                } else if (Serializable.class.isAssignableFrom(Notification.class)) {
                    bundle.putSerializable("notification", notification);
                } else {
                    throw new UnsupportedOperationException(Notification.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                navController.m(2131296324, bundle, null);
                return g5.n_2.a;
            default:
                List list = (List) obj;
                v5.j.f("it", list);
                // The list is copied first so the adapter does not share the caller's list.
                ArrayList arrayList = h5.j.u0((Collection) list);
                NotificationsFragment notificationsFragment3 = this.fragment;
                notificationsFragment3.adapterLazy.getValue().submitList(arrayList);
                notificationsFragment3.requireBinding().emptyView.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
                notificationsFragment3.requireBinding().notificationsRecyclerView.setVisibility(!arrayList.isEmpty() ? View.VISIBLE : View.GONE);
                return g5.n_2.a;
        }
    }
}

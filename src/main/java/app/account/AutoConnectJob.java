/*
 * Exposes the repository's notification list and unread count as LiveData and starts a
 * notification sync as soon as the model is built. refresh launches the same SyncNotificationsJob
 * again through the shared launchInScope helper.
 */
package app.account;

import app.actions.NotificationRepository;

import androidx.lifecycle.LiveData;


public final class AutoConnectJob extends BaseViewModel {
    public final LiveData notifications;
    public final NotificationRepository repository;
    public final LiveData unreadCount;

    public AutoConnectJob(final NotificationRepository repository) {
        this.repository = repository;
        notifications = repository.getAllNotifications();
        unreadCount = repository.getUnreadNotificationsCount();
        launchInScope(this, new SyncNotificationsJob(this, null));
    }

    @Override
    public final void refresh() {
        launchInScope(this, new SyncNotificationsJob(this, null));
    }

}

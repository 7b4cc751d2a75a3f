/*
 * Defines the notification permission group as the singleton NOTIFICATIONS, which holds the one
 * Android post-notifications permission name.
 */
package app.network;

public final class NotificationPermission extends PermissionGroup {
    public static final NotificationPermission NOTIFICATIONS = new NotificationPermission(new String[]{"android.permission.POST_NOTIFICATIONS"});

    @Override
    public final boolean equals(Object o) {
        // Any two NotificationPermission instances compare equal because the permissions array is
        // ignored, and the constant hashCode agrees with that.
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 220590394;
    }

    @Override
    public final String toString() {
        return "Notifications";
    }

    public NotificationPermission(String[] permissions) {
        super(permissions);
    }
}

/*
 * Holds the one required Notification argument for the notification details screen and rebuilds it
 * from a navigation Bundle. fromBundle checks three things in order and throws at the first
 * failure: the "notification" key is present, Notification is Parcelable or Serializable, and the
 * stored value is non-null. Equality, hash code and string form all depend on that single field.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pq.hosting.domain.model.Notification;

import java.io.Serializable;

public final class NotificationDetailsArgs implements NavArgs {

    public final Notification notification;

    public NotificationDetailsArgs(Notification notification) {
        this.notification = notification;
    }

    public static final NotificationDetailsArgs fromBundle(Bundle bundle) {
        v5.j.f("bundle", bundle);
        // The class loader is set before any read so that a parcelled Notification can be
        // unmarshalled with the app's own classes.
        bundle.setClassLoader(NotificationDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("notification")) {
            throw new IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue");
        }
        // This type check mirrors the one NotificationsFragmentHandler runs when it writes the
        // bundle, so writing and reading fail the same way for an unsupported type.
        if (!Parcelable.class.isAssignableFrom(Notification.class)
                && !Serializable.class.isAssignableFrom(Notification.class)) {
            throw new UnsupportedOperationException(Notification.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Notification notification = (Notification) bundle.get("notification");
        if (notification == null) {
            throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
        }
        return new NotificationDetailsArgs(notification);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationDetailsArgs)) {
            return false;
        }
        NotificationDetailsArgs args = (NotificationDetailsArgs) other;
        if (!v5.j.a(notification, args.notification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The public constructor does not reject null, so this relies on the instance having come
        // from fromBundle or a non-null caller.
        return notification.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationsDetailsFragmentArgs(notification=" + notification + ")";
    }
}

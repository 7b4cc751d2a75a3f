/*
 * Returns a value for NotificationsDetailsFragment on demand, chosen by kind: 0 returns whatever
 * the fragment's N() returns, and any other kind returns the fragment's arguments Bundle.
 */
package app.ui.fragments;

import android.os.Bundle;

import com.pq.hosting.fragments.NotificationsDetailsFragment;

public final class NotificationDetailsArgumentsSupplier extends v5.l_2 implements u5.a_2 {
    public final NotificationsDetailsFragment fragment;
    public final int kind;

    public NotificationDetailsArgumentsSupplier(NotificationsDetailsFragment notificationsDetailsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = notificationsDetailsFragment;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return this.fragment.N();
            default:
                // Arguments must already be set on the fragment; a null Bundle throws
                // IllegalStateException that names the fragment.
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}

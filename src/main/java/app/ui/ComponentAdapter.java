/*
 * Implements four callback interfaces in one class, with the constructor's kind available to any
 * method that branches on it. Only then() reads kind: kind 12 yields the boxed Integer 403, and
 * every other kind yields -1. The task argument is never read. The other callbacks either return
 * true or do nothing.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.pq.hosting.activities.OnboardingActivity;
import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.activities.StartActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ComponentAdapter implements TabLayoutMediator.TabConfigurationStrategy, L7.b_2, N.e_2, Continuation {
    public final int kind;

    public ComponentAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 12:
                return 403;
            default:
                return -1;
        }
    }

    public void d(Exception exc) {
    }

    @Override
    public void h0(Object obj) {
        // The cast throws ClassCastException when the argument is not a Throwable.
        Throwable th = (Throwable) obj;
    }
}

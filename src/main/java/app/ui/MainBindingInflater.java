/*
 * Builds the main activity's view binding from a LayoutInflater, reached through the shared
 * INFLATOR instance. k inflates the main layout, looks up the bottom navigation view, and wraps
 * that view and the root CoordinatorLayout in an ActivityMainBinding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pq.hosting.R;

import com.pq.hosting.databinding.ActivityMainBinding;

public final class MainBindingInflater extends v5.i implements u5.b_2 {
    public static final MainBindingInflater INFLATOR = new MainBindingInflater(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pq/hosting/databinding/ActivityMainBinding;", 0);

    public MainBindingInflater(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object k(Object obj) {
        LayoutInflater p02 = (LayoutInflater) obj;
        v5.j.f("p0", p02);
        // Inflating with a null parent and attachToRoot false returns the layout root unattached,
        // so the caller must attach it.
        View inflate = p02.inflate(R.layout.activity_main, (ViewGroup) null, false);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) o3.b_2.i(inflate, R.id.navigation);
        if (bottomNavigationView != null) {
            return new ActivityMainBinding((CoordinatorLayout) inflate, bottomNavigationView);
        }
        // The message gives the resource name of the missing view, so a layout without the
        // navigation id fails with a readable error instead of producing a binding with a null
        // field.
        throw new NullPointerException(("Missing required view with ID: " + inflate.getResources().getResourceName(R.id.navigation)));
    }
}

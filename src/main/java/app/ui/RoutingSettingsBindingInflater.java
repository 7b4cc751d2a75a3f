/*
 * Inflates the routing settings layout detached from any parent and binds its tab strip, toolbar
 * and pager into an ActivityRoutingSettingsBinding. The three children are checked in that order.
 * If one is absent, the id checked last names the missing view in a NullPointerException. INFLATER
 * is the single instance that callers use as the binding's inflate function.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.pq.hosting.databinding.ActivityRoutingSettingsBinding;
import functions.Function1;
import support.Checks;
import support.FunctionReference;
import views.ViewLookup;

public final class RoutingSettingsBindingInflater extends FunctionReference implements Function1 {
    /**
     * The arguments record arity 1, the binding class, the method name and its JVM signature for
     * the reference; invoke does its work without them.
     */
    public static final RoutingSettingsBindingInflater INFLATER = new RoutingSettingsBindingInflater(1, ActivityRoutingSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pq/hosting/databinding/ActivityRoutingSettingsBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A null inflater fails here, naming the parameter p0.
        Checks.checkParameterNotNull("p0", layoutInflater);
        View inflate = layoutInflater.inflate(2131492901, null, false);
        // Updated before each lookup, so a missing toolbar reports the toolbar id rather than the
        // tab layout's.
        int i = 2131296845;
        TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(inflate, 2131296845);
        if (tabLayout != null) {
            i = 2131296888;
            Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(inflate, 2131296888);
            if (toolbar != null) {
                i = 2131296925;
                ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChildViewById(inflate, 2131296925);
                if (viewPager2 != null) {
                    // The root must be a LinearLayout; another root type fails with
                    // ClassCastException instead of the missing-view error.
                    return new ActivityRoutingSettingsBinding((LinearLayout) inflate, tabLayout, toolbar, viewPager2);
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Stores the reference metadata for FunctionReference; invoke never reads it.
     */
    public RoutingSettingsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

/*
 * Inflates the notifications list layout and wraps its views in a FragmentNotificationsBinding. h
 * casts its three untyped arguments to the LayoutInflater, the parent and the attach flag. It
 * passes each child id to o3.b_2.i in a fixed order, and the first null stops the chain. That id's
 * resource name then goes into a NullPointerException, so a layout mismatch fails at inflation
 * instead of later.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pq.hosting.databinding.FragmentNotificationsBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class NotificationsBindingInflater extends v5.i implements u5.d_2 {
    /**
     * The arity 3 and the descriptor string identify the binding's static inflate method that this
     * instance stands in for.
     */
    public static final NotificationsBindingInflater INSTANCE = new NotificationsBindingInflater(3, FragmentNotificationsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pq/hosting/databinding/FragmentNotificationsBinding;", 0);

    public NotificationsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        v5.j.f("p0", layoutInflater);
        // The layout is inflated without attaching and added to the parent only when the flag is
        // true, so the root cast to CoordinatorLayout is always the inflated view. A true flag
        // with a null parent makes addView throw.
        View inflate = layoutInflater.inflate(2131492933, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the id of the view being looked up, reported if it is missing
        int i = 2131296347;
        if (((AppBarLayout) o3.b_2.i(inflate, 2131296347)) != null) {
            i = 2131296454;
            TextView textView = (TextView) o3.b_2.i(inflate, 2131296454);
            if (textView != null) {
                i = 2131296668;
                // The RelativeLayout must exist but is not stored in the binding. The text view
                // found earlier is stored and is later toggled as the empty-list view by
                // NotificationsFragmentHandler.
                RelativeLayout relativeLayout = (RelativeLayout) o3.b_2.i(inflate, 2131296668);
                if (relativeLayout != null) {
                    i = 2131296670;
                    RecyclerView recyclerView = (RecyclerView) o3.b_2.i(inflate, 2131296670);
                    if (recyclerView != null) {
                        i = 2131296671;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) o3.b_2.i(inflate, 2131296671);
                        if (swipeRefreshLayout != null) {
                            i = 2131296888;
                            Toolbar toolbar = (Toolbar) o3.b_2.i(inflate, 2131296888);
                            if (toolbar != null) {
                                return new FragmentNotificationsBinding((CoordinatorLayout) inflate, textView, recyclerView, swipeRefreshLayout, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // i is updated before each lookup, so it names exactly the first missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

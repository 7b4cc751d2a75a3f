/*
 * Inflates the notification details layout and wraps its views in a
 * FragmentNotificationDetailsBinding. h unpacks its three untyped arguments as the LayoutInflater,
 * the parent ViewGroup and an attach flag. It then passes each expected child id to o3.b_2.i in a
 * fixed order. The first null result ends the chain, and the failing id's resource name is
 * reported in a NullPointerException.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pq.hosting.databinding.FragmentNotificationDetailsBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class NotificationDetailsInflater extends v5.i implements u5.d_2 {
    /**
     * The 3 matches the three arguments h takes, and the string is the JVM descriptor of the
     * binding's static inflate(LayoutInflater, ViewGroup, boolean) method.
     */
    public static final NotificationDetailsInflater INSTANCE = new NotificationDetailsInflater(3, FragmentNotificationDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pq/hosting/databinding/FragmentNotificationDetailsBinding;", 0);

    public NotificationDetailsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        v5.j.f("p0", layoutInflater);
        // The layout is always inflated detached and added by hand, so the root returned is the
        // inflated layout and not the parent; the CoordinatorLayout cast below depends on this. If
        // the attach flag is true, the parent must be non-null or addView throws.
        View inflate = layoutInflater.inflate(2131492932, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the id of the view being looked up, reported if it is missing
        int i = 2131296347;
        // The app bar and scroll view are only checked for presence; neither is passed into the
        // binding.
        if (((AppBarLayout) o3.b_2.i(inflate, 2131296347)) != null) {
            i = 2131296653;
            if (((NestedScrollView) o3.b_2.i(inflate, 2131296653)) != null) {
                i = 2131296661;
                TextView textView = (TextView) o3.b_2.i(inflate, 2131296661);
                if (textView != null) {
                    i = 2131296662;
                    ImageView imageView = (ImageView) o3.b_2.i(inflate, 2131296662);
                    if (imageView != null) {
                        i = 2131296663;
                        TextView textView2 = (TextView) o3.b_2.i(inflate, 2131296663);
                        if (textView2 != null) {
                            i = 2131296664;
                            TextView textView3 = (TextView) o3.b_2.i(inflate, 2131296664);
                            if (textView3 != null) {
                                i = 2131296888;
                                Toolbar toolbar = (Toolbar) o3.b_2.i(inflate, 2131296888);
                                if (toolbar != null) {
                                    // Only the two text views, the image view, the third text view
                                    // and the toolbar reach the binding, together with the root.
                                    return new FragmentNotificationDetailsBinding((CoordinatorLayout) inflate, textView, imageView, textView2, textView3, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point i holds the id whose lookup returned null. For example, if the toolbar is
        // absent, every earlier check passes and i ends as the toolbar's id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Inflates the account screen layout and builds its view binding, failing fast if any expected
 * child view is absent. The single shared INSTANCE is passed where a three-argument inflate
 * function is expected. h takes the inflater, the parent and the attach flag, in that order. Child
 * views are checked in a fixed nested order, and missingId is set to each ID before it is checked.
 * So when one check yields null, the thrown exception names the first missing view.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.R;
import com.pq.hosting.databinding.FragmentAccountBinding;

public final class FragmentAccountBindingInflater extends v5.i implements u5.d_2 {
    /**
     * The constructor arguments give arity 3, the binding class, and the name and JVM descriptor
     * of FragmentAccountBinding's static inflate method that this object stands for.
     */
    public static final FragmentAccountBindingInflater INSTANCE = new FragmentAccountBindingInflater(3, FragmentAccountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pq/hosting/databinding/FragmentAccountBinding;", 0);

    public FragmentAccountBindingInflater(int arity, Class bindingClass, String name, String signature, int flags) {
        super(arity, bindingClass, name, signature, flags);
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        v5.j.f("p0", layoutInflater);
        // attachToRoot is passed as false, so the parent only supplies layout parameters;
        // attaching is done by hand just below when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_account, viewGroup, false);
        // If the flag is true and the parent is null, addView throws NullPointerException.
        if (((Boolean) obj3).booleanValue()) {
            viewGroup.addView(inflate);
        }
        int missingId = R.id.bottom_sheet_menu;
        MaterialCardView bottomSheetMenu = (MaterialCardView) o3.b_2.i(inflate, R.id.bottom_sheet_menu);
        if (bottomSheetMenu != null) {
            missingId = R.id.favicon;
            ImageView favicon = (ImageView) o3.b_2.i(inflate, R.id.favicon);
            if (favicon != null) {
                missingId = R.id.flag;
                MaterialCardView flag = (MaterialCardView) o3.b_2.i(inflate, R.id.flag);
                if (flag != null) {
                    missingId = R.id.flag_text;
                    TextView flagText = (TextView) o3.b_2.i(inflate, R.id.flag_text);
                    if (flagText != null) {
                        missingId = R.id.icon;
                        ImageView icon = (ImageView) o3.b_2.i(inflate, R.id.icon);
                        if (icon != null) {
                            missingId = R.id.nested_scroll;
                            // nested_scroll is checked only for presence; it is not kept and not
                            // passed to the binding.
                            if (((AppBarLayout) o3.b_2.i(inflate, R.id.nested_scroll)) != null) {
                                missingId = R.id.plan;
                                MaterialCardView plan = (MaterialCardView) o3.b_2.i(inflate, R.id.plan);
                                if (plan != null) {
                                    missingId = R.id.plan_button;
                                    MaterialButton planButton = (MaterialButton) o3.b_2.i(inflate, R.id.plan_button);
                                    if (planButton != null) {
                                        missingId = R.id.support;
                                        MaterialCardView support = (MaterialCardView) o3.b_2.i(inflate, R.id.support);
                                        if (support != null) {
                                            missingId = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) o3.b_2.i(inflate, R.id.toolbar);
                                            if (toolbar != null) {
                                                missingId = R.id.user_email;
                                                TextView userEmail = (TextView) o3.b_2.i(inflate, R.id.user_email);
                                                if (userEmail != null) {
                                                    missingId = R.id.user_name;
                                                    TextView userName = (TextView) o3.b_2.i(inflate, R.id.user_name);
                                                    if (userName != null) {
                                                        // The root view must be a CoordinatorLayout, or this
                                                        // cast throws ClassCastException.
                                                        return new FragmentAccountBinding((CoordinatorLayout) inflate, bottomSheetMenu, favicon, flag, flagText, icon, plan, planButton, support, toolbar, userEmail, userName);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a check returned null. missingId then holds that view's
        // ID, and getResourceName turns it into the package:type/entry name used in the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

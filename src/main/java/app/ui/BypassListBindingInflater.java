/*
 * Inflates the bypass-list activity layout and builds its view binding, as a one-argument function
 * object that takes a LayoutInflater and returns the binding. invoke inflates the layout without a
 * parent, then looks up each required child by ID in a fixed order. The first child that is not
 * found stops the lookup, and its ID names the failure. The root view is cast to LinearLayout, so
 * the layout's root must be one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pq.hosting.R;

import com.pq.hosting.databinding.ActivityBypassListBinding;
import functions.Function1;
import jvm.FunctionReference;
import jvm.Intrinsics;
import viewbinding.ViewBindings;

public final class BypassListBindingInflater extends FunctionReference implements Function1 {
    /**
     * Shared, stateless instance. Its arguments describe the referenced inflate method: one
     * parameter, the binding class that owns it, its name, its JVM signature, and flag 0.
     */
    public static final BypassListBindingInflater INSTANCE = new BypassListBindingInflater(1, ActivityBypassListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pq/hosting/databinding/ActivityBypassListBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkParameterNotNull("p0", layoutInflater);
        // The null parent and false attach return the view detached, so the receiver of the
        // binding attaches its root.
        View inflate = layoutInflater.inflate(R.layout.activity_bypass_list, null, false);
        // missingId is set just before each lookup, so when a lookup returns null it already holds
        // that view's ID for the error message. For example, if only the toolbar is absent, the
        // message names R.id.toolbar.
        int missingId = R.id.app_mode_black;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.app_mode_black);
        if (materialButton != null) {
            missingId = R.id.app_mode_group;
            // The group container is only checked for presence; it is not passed to the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.app_mode_group)) != null) {
                missingId = R.id.app_mode_white;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.app_mode_white);
                if (materialButton2 != null) {
                    missingId = R.id.bypass_progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.bypass_progress_bar);
                    if (progressBar != null) {
                        missingId = R.id.bypass_type;
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(inflate, R.id.bypass_type);
                        if (materialButtonToggleGroup != null) {
                            missingId = R.id.recycler_view_app_list;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view_app_list);
                            if (recyclerView != null) {
                                missingId = R.id.refresh_app_list;
                                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.refresh_app_list);
                                if (materialButton3 != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (toolbar != null) {
                                        return new ActivityBypassListBinding((LinearLayout) inflate, materialButton, materialButton2, progressBar, materialButtonToggleGroup, recyclerView, materialButton3, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, so the binding is never built with a null child.
        // getResourceName turns the ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public BypassListBindingInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}

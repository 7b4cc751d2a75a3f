/*
 * Inflates the about-screen layout into a FragmentAboutBinding and acts as a three-argument
 * function object over FragmentAboutBinding.inflate, so callers can pass the shared INSTANCE
 * wherever a (LayoutInflater, ViewGroup, Boolean) factory is expected. invoke inflates without
 * attaching and attaches only when asked. It then looks up six required children and throws a
 * NullPointerException naming the first absent one. Otherwise it builds the binding from the root
 * and five of those children.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pq.hosting.R;

import com.pq.hosting.databinding.FragmentAboutBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AboutBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Created once in the static block; the constructor arguments only describe the referenced
     * inflate function and carry no per-call state.
     */
    public static final AboutBindingInflater INSTANCE;

    static {
        INSTANCE = new AboutBindingInflater(
                3,                                  // arity for the invoke function
                FragmentAboutBinding.class,         // owner class
                "inflate",                          // member function name
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pq/hosting/databinding/FragmentAboutBinding;", // signature
                0                                   // flags
        );
    }

    public AboutBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Arguments arrive untyped: p1 must be a LayoutInflater, p2 the parent, which must be non-null
     * whenever attach is true because addView is called on it, and p3 a Boolean whose unboxing
     * throws on null.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attach = (Boolean) p3;

        // Check for null parameter p0 (inflater)
        Intrinsics.checkNotNullParameter(inflater, "p0");

        // Inflate the layout
        View view = inflater.inflate(R.layout.fragment_about, parent, false);

        // The inflate call above always passes false, so attaching happens here, after the view
        // tree exists.
        if (attach) {
            parent.addView(view);
        }

        // Root view of the binding is CoordinatorLayout
        CoordinatorLayout root = (CoordinatorLayout) view;

        // Find sub-views by ID - throw NPE if any are missing
        AppBarLayout appBar = ViewBindings.findChildViewById(view, R.id.appBarLayout);
        View profileLayout = ViewBindings.findChildViewById(view, R.id.profileLayout);
        View supportLayout = ViewBindings.findChildViewById(view, R.id.supportLayout);
        // The child found under the vpnLabel ID fills the binding's third LinearLayout slot.
        View aboutLayout = ViewBindings.findChildViewById(view, R.id.vpnLabel);
        View legalLayout = ViewBindings.findChildViewById(view, R.id.legalLayout);
        View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);

        // The app bar must exist even though it is not stored in the binding; any of the six
        // lookups returning null aborts construction.
        if (appBar == null || profileLayout == null || supportLayout == null || aboutLayout == null
                || legalLayout == null || toolbar == null) {
            // The else-if chain reports only the first absent view in lookup order; for example,
            // if both supportLayout and toolbar are absent, the message names supportLayout.
            int missingId = 0;

            if (appBar == null) {
                missingId = R.id.appBarLayout;
            } else if (profileLayout == null) {
                missingId = R.id.profileLayout;
            } else if (supportLayout == null) {
                missingId = R.id.supportLayout;
            } else if (aboutLayout == null) {
                missingId = R.id.vpnLabel;
            } else if (legalLayout == null) {
                missingId = R.id.legalLayout;
            } else if (toolbar == null) {
                missingId = R.id.toolbar;
            }

            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(missingId));
        }

        // Construct binding from the found views
        return new FragmentAboutBinding(
                root,
                (LinearLayout) profileLayout,
                (LinearLayout) supportLayout,
                (LinearLayout) aboutLayout,
                (LinearLayout) legalLayout,
                (Toolbar) toolbar
        );
    }
}

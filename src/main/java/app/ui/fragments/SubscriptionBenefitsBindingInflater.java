/*
 * Inflates the subscription-benefits screen into a FragmentSubscriptionBenefitsBinding through the
 * shared INSTANCE, a three-argument function reference to that binding's inflate. invoke inflates
 * without attaching and attaches only when asked. It then resolves required views in a fixed
 * order: the app bar and content block on the root, four views inside the content block that form
 * a nested LayoutCheckoutSheetBinding, and finally the root's toolbar and buy button. The first
 * lookup that returns null stops construction with a NullPointerException naming that ID.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.pq.hosting.R;

import com.pq.hosting.databinding.FragmentSubscriptionBenefitsBinding;
import com.pq.hosting.databinding.LayoutCheckoutSheetBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionBenefitsBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Built once in the static block and keeps no per-call state.
     */
    public static final SubscriptionBenefitsBindingInflater INSTANCE;

    static {
        INSTANCE = new SubscriptionBenefitsBindingInflater(
                3, FragmentSubscriptionBenefitsBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pq/hosting/databinding/FragmentSubscriptionBenefitsBinding;",
                0
        );
    }

    public SubscriptionBenefitsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * p1 must be a LayoutInflater, p2 a parent that is non-null whenever attach is true, and p3 a
     * non-null Boolean, since unboxing null throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attach = (Boolean) p3;

        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With attachToRoot false, inflate returns the layout root itself, which the
        // CoordinatorLayout cast below relies on; with true it would return the parent instead.
        View view = inflater.inflate(R.layout.fragment_subscription_benefits, parent, false);

        if (attach) {
            parent.addView(view);
        }

        // Get root coordinator layout
        CoordinatorLayout root = (CoordinatorLayout) view;

        // The app bar must exist, but it is not kept in the binding.
        AppBarLayout appBar = ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.appBarLayout));
        }

        // The content block is resolved first so that its inner views can be searched from it
        // rather than from the whole tree.
        View contentView = ViewBindings.findChildViewById(view, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.content));
        }

        // Bind the views inside the included content layout
        MaterialButton getStartedBtn = ViewBindings.findChildViewById(contentView, R.id.getStartedBtn);
        // These lookups start at contentView, so the four IDs must sit inside the content block;
        // the same ID elsewhere on the screen does not count.
        if (getStartedBtn == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    contentView.getResources().getResourceName(R.id.getStartedBtn));
        }
        RecyclerView rvLearnMore = ViewBindings.findChildViewById(contentView, R.id.rvLearnMore);
        if (rvLearnMore == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    contentView.getResources().getResourceName(R.id.rvLearnMore));
        }
        TextView vpnLabel = ViewBindings.findChildViewById(contentView, R.id.vpnLabel);
        if (vpnLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    contentView.getResources().getResourceName(R.id.vpnLabel));
        }
        Toolbar toolbarInContent = ViewBindings.findChildViewById(contentView, R.id.toolbarInContent);
        if (toolbarInContent == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    contentView.getResources().getResourceName(R.id.toolbarInContent));
        }

        // The content view is cast to LinearLayout, so the content block's root must be one, or a
        // ClassCastException follows.
        LayoutCheckoutSheetBinding contentBinding = new LayoutCheckoutSheetBinding(
                (LinearLayout) contentView,
                getStartedBtn,
                rvLearnMore,
                vpnLabel,
                toolbarInContent
        );

        // The toolbar and buy button are checked only after the nested binding is built, so any
        // content-block failure is reported before an absence of these two.
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.toolbar));
        }
        MaterialButton buyBtn = ViewBindings.findChildViewById(view, R.id.buyBtn);
        if (buyBtn == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.buyBtn));
        }

        // Construct FragmentSubscriptionBenefitsBinding
        FragmentSubscriptionBenefitsBinding binding =
                new FragmentSubscriptionBenefitsBinding(root, contentBinding, toolbar, buyBtn);

        return binding;
    }
}

/*
 * Inflates the history screen layout and binds its child views into a FragmentHistoryBinding,
 * acting as a three-argument function (inflater, parent, attach flag). Every required child is
 * looked up in a fixed order. The first one not found stops the chain, and its ID is turned into a
 * resource name for the NullPointerException message.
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

import com.google.android.material.appbar.AppBarLayout;
import com.pq.hosting.databinding.FragmentHistoryBinding;
import com.pq.hosting.databinding.ItemHistoryBinding;
import functions.Function3;
import runtime.FunctionReference;
import runtime.Intrinsics;
import viewbinding.ViewBindings;

public final class HistoryBindingInflater extends FunctionReference implements Function3 {

    /**
     * Shared singleton describing a 3-argument reference to FragmentHistoryBinding.inflate with
     * that exact JVM signature. Callers use it instead of creating new instances.
     */
    public static final HistoryBindingInflater INSTANCE = new HistoryBindingInflater(3, FragmentHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pq/hosting/databinding/FragmentHistoryBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing fails with a NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) obj3;
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // Inflates with attachToParent false and adds the view manually below, so the parent may
        // be null only when the flag is false; with true, addView is called on it.
        View viewInflate = layoutInflater.inflate(2131492930, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // Receives the ID of the first required view that could not be found. Every path that
        // skips the return assigns it before the throw.
        int missingId;
        // The lookups are nested, so the views are checked in this order: latest item, app bar,
        // empty text, list, main content, toolbar. If the app bar is absent, for example,
        // missingId becomes 2131296347 and no later view is looked up.
        View latestItemView = ViewBindings.findChildViewById(viewInflate, 2131296333);
        if (latestItemView != null) {
            ItemHistoryBinding historyItemBinding = ItemHistoryBinding.bind(latestItemView);
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(viewInflate, 2131296347);
            if (appBarLayout != null) {
                TextView emptyView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296453);
                if (emptyView != null) {
                    RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131296504);
                    if (historyList != null) {
                        RelativeLayout mainContent = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131296603);
                        if (mainContent != null) {
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(viewInflate, 2131296888);
                            if (toolbar != null) {
                                // The layout root must be a CoordinatorLayout, or this cast fails.
                                return new FragmentHistoryBinding((CoordinatorLayout) viewInflate, historyItemBinding, emptyView, historyList, toolbar);
                            }
                            missingId = 2131296888;
                        } else {
                            missingId = 2131296603;
                        }
                    } else {
                        missingId = 2131296504;
                    }
                } else {
                    missingId = 2131296453;
                }
            } else {
                missingId = 2131296347;
            }
        } else {
            missingId = 2131296333;
        }
        // Resolving the name assumes the ID exists in the resources. An unknown ID makes
        // getResourceName throw instead.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public HistoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

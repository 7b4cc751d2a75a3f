/*
 * Inflates the user assets layout without a parent and binds its list and toolbar into an
 * ActivityUserAssetsBinding, checking them in that order. i tracks the id under test, so the
 * NullPointerException for a missing child names the view that was absent. The shared INFLATER
 * instance serves as the function form of the binding's inflate method.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pq.hosting.databinding.ActivityUserAssetsBinding;
import functions.Function1;
import support.Checks;
import support.FunctionReference;
import views.ViewLookup;

public final class UserAssetsBindingInflater extends FunctionReference implements Function1 {
    public static final UserAssetsBindingInflater INFLATER = new UserAssetsBindingInflater(1, ActivityUserAssetsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pq/hosting/databinding/ActivityUserAssetsBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A null inflater is rejected here, naming the parameter p0.
        Checks.checkParameterNotNull("p0", layoutInflater);
        View inflate = layoutInflater.inflate(2131492903, null, false);
        // Starts at the list's id and moves to the toolbar's before that lookup, so a present list
        // and an absent toolbar reports the toolbar.
        int i = 2131296731;
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, 2131296731);
        if (recyclerView != null) {
            i = 2131296888;
            Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(inflate, 2131296888);
            if (toolbar != null) {
                // The root is cast to LinearLayout; any other root type fails here rather than at
                // the missing-view throw.
                return new ActivityUserAssetsBinding((LinearLayout) inflate, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Stores the reference metadata; invoke does not read it.
     */
    public UserAssetsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

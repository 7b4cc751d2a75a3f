/*
 * Inflates the settings layout without a parent and wraps its root and toolbar in an
 * ActivitySettingsBinding, reached through the shared INFLATER instance. With only one child there
 * is no running id. The toolbar id is used directly in the NullPointerException raised when the
 * toolbar cannot be found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.pq.hosting.databinding.ActivitySettingsBinding;
import functions.Function1;
import support.Checks;
import support.FunctionReference;
import views.ViewLookup;

public final class SettingsBindingInflater extends FunctionReference implements Function1 {
    public static final SettingsBindingInflater INFLATER = new SettingsBindingInflater(1, ActivitySettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pq/hosting/databinding/ActivitySettingsBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // Rejects a null inflater, naming the parameter p0.
        Checks.checkParameterNotNull("p0", layoutInflater);
        View inflate = layoutInflater.inflate(2131492902, null, false);
        Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(inflate, 2131296888);
        if (toolbar != null) {
            // The root is cast to LinearLayout, so the layout's top element must be one.
            return new ActivitySettingsBinding((LinearLayout) inflate, toolbar);
        }
        // getResourceName gives the full resource name of the toolbar id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296888)));
    }

    /**
     * Passes arity, owner, name, signature and flags on unchanged; they describe the reference and
     * play no part in invoke.
     */
    public SettingsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

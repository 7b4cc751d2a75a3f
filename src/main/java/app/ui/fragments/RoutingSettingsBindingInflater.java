/*
 * Inflates the routing settings layout and wraps it in a FragmentRoutingSettingsBinding. h casts
 * its arguments to the inflater, the parent and the attach flag, then checks two child ids in
 * order. The first child must exist but is dropped. The second, a TextInputEditText, is stored
 * with the LinearLayout root. A missing child throws NullPointerException with that id's resource
 * name.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pq.hosting.databinding.FragmentRoutingSettingsBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RoutingSettingsBindingInflater extends v5.i implements u5.d_2 {
    public static final RoutingSettingsBindingInflater INSTANCE = new RoutingSettingsBindingInflater(3, FragmentRoutingSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pq/hosting/databinding/FragmentRoutingSettingsBinding;", 0);

    public RoutingSettingsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        v5.j.f("p0", layoutInflater);
        // Inflation never attaches directly; the root is added to the parent afterwards only when
        // asked. This keeps the returned view the LinearLayout itself, and with a true flag the
        // parent must be non-null.
        View inflate = layoutInflater.inflate(2131492934, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the id of the view being looked up, reported if it is missing
        int i = 2131296419;
        // The TextInputLayout is required to be present, but only the edit text inside it is kept
        // in the binding.
        if (((TextInputLayout) o3.b_2.i(inflate, 2131296419)) != null) {
            i = 2131296462;
            TextInputEditText textInputEditText = (TextInputEditText) o3.b_2.i(inflate, 2131296462);
            if (textInputEditText != null) {
                return new FragmentRoutingSettingsBinding((LinearLayout) inflate, textInputEditText);
            }
        }
        // i is the id of the lookup that returned null, for example the edit text's id when the
        // layout check passed.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Inflates the register screen layout without a parent and binds its twelve required child views
 * into an ActivityRegisterBinding. Each lookup must succeed before the next starts. The id of the
 * lookup in progress is kept, so a missing view ends in a NullPointerException naming that
 * resource. The shared INFLATER instance is the function form of the binding's inflate method: it
 * takes a LayoutInflater and returns the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.pq.hosting.databinding.ActivityRegisterBinding;
import functions.Function1;
import support.Checks;
import support.FunctionReference;
import views.ViewLookup;

public final class RegisterBindingInflater extends FunctionReference implements Function1 {
    /**
     * Single shared instance; the constructor arguments describe the referenced inflate method
     * (arity 1, owner class, name and JVM signature), and invoke does not use them.
     */
    public static final RegisterBindingInflater INFLATER = new RegisterBindingInflater(1, ActivityRegisterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pq/hosting/databinding/ActivityRegisterBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // Fails fast, naming the parameter p0, when handed a null inflater.
        Checks.checkParameterNotNull("p0", layoutInflater);
        // A null root with attachToParent false returns the layout's own root view, unattached, so
        // the caller decides where it goes.
        View inflate = layoutInflater.inflate(2131492900, null, false);
        // i always holds the id being looked up; when a check below fails, the throw at the end
        // reads i, so a missing button reports the button's resource name rather than the first
        // id.
        int i = 2131296402;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) ViewLookup.findChildViewById(inflate, 2131296402);
        if (materialAutoCompleteTextView != null) {
            i = 2131296404;
            TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflate, 2131296404);
            if (textInputLayout != null) {
                i = 2131296733;
                MaterialButton materialButton = (MaterialButton) ViewLookup.findChildViewById(inflate, 2131296733);
                if (materialButton != null) {
                    i = 2131296735;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(inflate, 2131296735);
                    if (textInputEditText != null) {
                        i = 2131296736;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewLookup.findChildViewById(inflate, 2131296736);
                        if (textInputLayout2 != null) {
                            i = 2131296861;
                            TextView textView = (TextView) ViewLookup.findChildViewById(inflate, 2131296861);
                            if (textView != null) {
                                i = 2131296917;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewLookup.findChildViewById(inflate, 2131296917);
                                if (textInputEditText2 != null) {
                                    i = 2131296918;
                                    TextInputLayout textInputLayout3 = (TextInputLayout) ViewLookup.findChildViewById(inflate, 2131296918);
                                    if (textInputLayout3 != null) {
                                        i = 2131296919;
                                        TextInputEditText textInputEditText3 = (TextInputEditText) ViewLookup.findChildViewById(inflate, 2131296919);
                                        if (textInputEditText3 != null) {
                                            i = 2131296920;
                                            TextInputLayout textInputLayout4 = (TextInputLayout) ViewLookup.findChildViewById(inflate, 2131296920);
                                            if (textInputLayout4 != null) {
                                                i = 2131296922;
                                                TextInputEditText textInputEditText4 = (TextInputEditText) ViewLookup.findChildViewById(inflate, 2131296922);
                                                if (textInputEditText4 != null) {
                                                    i = 2131296923;
                                                    TextInputLayout textInputLayout5 = (TextInputLayout) ViewLookup.findChildViewById(inflate, 2131296923);
                                                    if (textInputLayout5 != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; the root is cast to RelativeLayout, so a
                                                        // layout with another root type fails here with
                                                        // ClassCastException.
                                                        return new ActivityRegisterBinding((RelativeLayout) inflate, materialAutoCompleteTextView, textInputLayout, materialButton, textInputEditText, textInputLayout2, textView, textInputEditText2, textInputLayout3, textInputEditText3, textInputLayout4, textInputEditText4, textInputLayout5);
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
        // getResourceName turns the stored id into its full package, type and entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Used only for INFLATER; passes the reference metadata straight to FunctionReference.
     */
    public RegisterBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

/*
 * Inflates the password-reset screen and builds its view binding, as a one-argument function
 * object over a LayoutInflater. Three required children are looked up in order: the submit button,
 * the email field, then its layout. The first one that is missing aborts with a
 * NullPointerException naming its resource ID. The root view is cast to RelativeLayout, so the
 * layout's root must be one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pq.hosting.R;

import com.pq.hosting.databinding.ActivityPasswordResetBinding;
import functions.Function1;
import jvm.FunctionReference;
import jvm.Intrinsics;
import viewbinding.ViewBindings;

public final class PasswordResetBindingInflater extends FunctionReference implements Function1 {
    public static final PasswordResetBindingInflater INSTANCE = new PasswordResetBindingInflater(1, ActivityPasswordResetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pq/hosting/databinding/ActivityPasswordResetBinding;", 0);
    /** The same instance under the name the Kotlin screens use. */
    public static final PasswordResetBindingInflater inflate = INSTANCE;

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkParameterNotNull("p0", layoutInflater);
        // Inflated detached with no parent, so whoever receives the binding attaches its root.
        View inflate = layoutInflater.inflate(R.layout.activity_password_reset, null, false);
        // Set before each lookup so the error below names exactly the view that was not found. For
        // example, it names the layout ID when the button and input exist but the layout does not.
        int missingId = R.id.submitButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.submitButton);
        if (materialButton != null) {
            missingId = R.id.reset_email_input;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.reset_email_input);
            if (textInputEditText != null) {
                missingId = R.id.reset_email_layout;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.reset_email_layout);
                if (textInputLayout != null) {
                    return new ActivityPasswordResetBinding((RelativeLayout) inflate, materialButton, textInputEditText, textInputLayout);
                }
            }
        }
        // Runs only after a failed lookup, so the binding is never built with a null child.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public PasswordResetBindingInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}

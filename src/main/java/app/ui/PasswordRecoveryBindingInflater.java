/*
 * Builds the password recovery screen's binding from a LayoutInflater through the shared INFLATOR.
 * k inflates the layout and looks up five child views in a fixed order. Only when all five are
 * non-null does it wrap them, together with the root RelativeLayout, in an
 * ActivityPasswordRecoveryBinding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pq.hosting.R;

import com.pq.hosting.databinding.ActivityPasswordRecoveryBinding;

public final class PasswordRecoveryBindingInflater extends v5.i implements u5.b_2 {
    public static final PasswordRecoveryBindingInflater INFLATOR = new PasswordRecoveryBindingInflater(1, ActivityPasswordRecoveryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pq/hosting/databinding/ActivityPasswordRecoveryBinding;", 0);

    public PasswordRecoveryBindingInflater(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object k(Object obj) {
        LayoutInflater p02 = (LayoutInflater) obj;
        v5.j.f("p0", p02);
        View inflate = p02.inflate(R.layout.activity_password_recovery, (ViewGroup) null, false);
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // throw below names that view. For example, if submitButton is absent, the message names
        // submitButton and the later views are never looked up.
        int missingId = R.id.passwordEdit;
        TextInputEditText textInputEditText = (TextInputEditText) o3.b_2.i(inflate, R.id.passwordEdit);
        if (textInputEditText != null) {
            missingId = R.id.repeatPasswordInput;
            TextInputLayout textInputLayout = (TextInputLayout) o3.b_2.i(inflate, R.id.repeatPasswordInput);
            if (textInputLayout != null) {
                missingId = R.id.submitButton;
                MaterialButton materialButton = (MaterialButton) o3.b_2.i(inflate, R.id.submitButton);
                if (materialButton != null) {
                    missingId = R.id.resetPasswordEdit;
                    TextInputEditText textInputEditText2 = (TextInputEditText) o3.b_2.i(inflate, R.id.resetPasswordEdit);
                    if (textInputEditText2 != null) {
                        missingId = R.id.userPasswordInput;
                        TextInputLayout textInputLayout2 = (TextInputLayout) o3.b_2.i(inflate, R.id.userPasswordInput);
                        if (textInputLayout2 != null) {
                            // The views are passed in lookup order, and the root is cast to
                            // RelativeLayout, so the layout's root must be a RelativeLayout or the
                            // cast fails.
                            return new ActivityPasswordRecoveryBinding((RelativeLayout) inflate, textInputEditText, textInputLayout, materialButton, textInputEditText2, textInputLayout2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name makes the missing id
        // readable in the crash.
        throw new NullPointerException(("Missing required view with ID: " + inflate.getResources().getResourceName(missingId)));
    }
}

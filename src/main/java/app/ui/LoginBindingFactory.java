/*
 * Inflates the login screen's layout and builds an ActivityLoginBinding holding three buttons and
 * the email and password fields with their layouts. It fails with a NullPointerException naming
 * the first of the seven required child views that cannot be found. INSTANCE is the one shared
 * factory, and k takes a LayoutInflater and returns the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.pq.hosting.databinding.ActivityLoginBinding;

public final class LoginBindingFactory extends v5.i implements u5.b_2 {
    public static final LoginBindingFactory INSTANCE;

    static {
        // Arity 1 plus the binding class and the inflate method's name and JVM signature describe
        // the single-argument inflate call this object stands for.
        LoginBindingFactory factory = new LoginBindingFactory(1, ActivityLoginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pq/hosting/databinding/ActivityLoginBinding;", 0);
        INSTANCE = factory;
    }

    public LoginBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object k(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        v5.j.f("p0", p0);
        // Inflated with no parent and attachToRoot false; the caller attaches the root itself.
        View root = p0.inflate(2131492894, null, false);
        // missingId always holds the id of the lookup in progress, so when a lookup returns null
        // the code falls through to the throw with that id. Example: all three buttons and the
        // email field are found but the email layout is missing, so the message names the email
        // layout's id.
        int missingId = 2131296553;
        MaterialButton button = (MaterialButton) o3.b_2.i(root, 2131296553);
        if (button != null) {
            missingId = 2131296733;
            MaterialButton button1 = (MaterialButton) o3.b_2.i(root, 2131296733);
            if (button1 != null) {
                missingId = 2131296738;
                MaterialButton button2 = (MaterialButton) o3.b_2.i(root, 2131296738);
                if (button2 != null) {
                    missingId = 2131296917;
                    TextInputEditText emailText = (TextInputEditText) o3.b_2.i(root, 2131296917);
                    if (emailText != null) {
                        missingId = 2131296918;
                        TextInputLayout emailLayout = (TextInputLayout) o3.b_2.i(root, 2131296918);
                        if (emailLayout != null) {
                            missingId = 2131296922;
                            TextInputEditText passwordText = (TextInputEditText) o3.b_2.i(root, 2131296922);
                            if (passwordText != null) {
                                missingId = 2131296923;
                                TextInputLayout passwordLayout = (TextInputLayout) o3.b_2.i(root, 2131296923);
                                if (passwordLayout != null) {
                                    // The root is cast to RelativeLayout, and the arguments must
                                    // follow the binding constructor's order: three buttons, then
                                    // the email text and layout, then the password text and
                                    // layout.
                                    return new ActivityLoginBinding((RelativeLayout) root, button, button1, button2, emailText, emailLayout, passwordText, passwordLayout);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its readable resource name so the message
        // identifies the missing view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

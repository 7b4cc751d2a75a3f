package M6;

import android.content.Intent;

import com.pq.hosting.activities.LoginActivity;
import com.pq.hosting.activities.PasswordResetActivity;
import com.pq.hosting.databinding.ActivityLoginBinding;

/**
 * Click handlers of the sign-in screen's buttons, chosen by kind. Kind 1 is the reset-password
 * button: it opens the screen that requests a password-reset email.
 */
public final class c_2 implements u5.b_2 {
    public final ActivityLoginBinding binding;
    public final int kind;
    public final LoginActivity activity;

    public c_2(ActivityLoginBinding binding, int kind, LoginActivity activity) {
        this.binding = binding;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object k(Object view) {
        v5.j.f("$this$onClick", view);
        // Starts the reset screen without finishing sign-in, so going back from the reset screen
        // returns to the sign-in screen.
        this.activity.startActivity(new Intent(this.activity, PasswordResetActivity.class));
        return g5.n_2.a;
    }
}

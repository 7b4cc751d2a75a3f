/*
 * Copies edits of the login and password-reset fields into their view models as the user types.
 * The kind fixed at construction picks the field: 0 is the login email, 1 the login password, and
 * any other value the reset email. Only onTextChanged does work. On each change it clears that
 * field's error and stores the J6.f_2.f0 result of the current text in the matching view model
 * property.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.pq.hosting.activities.LoginActivity;
import com.pq.hosting.activities.PasswordResetActivity;

import app.account.EmailViewModel;
import app.account.LoginViewModel;
import com.pq.hosting.databinding.ActivityLoginBinding;
import com.pq.hosting.databinding.ActivityPasswordResetBinding;
import androidx.viewbinding.ViewBinding;
import app.util.ViewUtils;

public final class FieldTextWatcher implements TextWatcher {
    /**
     * Must match the binding and activity types. Kinds 0 and 1 cast to the login binding and
     * activity, and other kinds cast to the password-reset ones, so a mismatch fails with
     * ClassCastException on the first keystroke.
     */
    public final int kind;

    public final ViewBinding binding;
    public final BaseActivity activity;

    public FieldTextWatcher(ViewBinding binding, BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.activity = baseActivity;
    }

    private final void handleAfterTextStub(Editable editable) {
    }

    private final void handleBeforeTextStub(Editable editable) {
    }

    private final void handleEditStub(Editable editable) {
    }

    private final void handleChangeStub(int start, int count, int before, CharSequence s) {
    }

    private final void handleCountStub(int start, int count, int before, CharSequence s) {
    }

    private final void handleReplaceStub(int start, int count, int before, CharSequence s) {
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) { case 0: return; case 1: return; default: return; }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (kind) { case 0: return; case 1: return; default: return; }

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                // The error is cleared first, so a message left by an earlier failed submit
                // disappears as soon as the user edits the field.
                ViewUtils.clearError(((ActivityLoginBinding) this.binding).emailLayout);
                LoginViewModel loginVm = ((LoginActivity) this.activity).getViewModel();
                // String.valueOf turns a null charSequence into the text "null" before J6.f_2.f0
                // sees it.
                String input = J6.f_2.f0(String.valueOf(charSequence)).toString();
                v5.j.f("<set-?>", input);
                loginVm.email = input;
                break;
            case 1:
                ViewUtils.clearError(((ActivityLoginBinding) this.binding).userPasswordInput);
                LoginViewModel loginVm2 = ((LoginActivity) this.activity).getViewModel();
                String str = J6.f_2.f0(String.valueOf(charSequence)).toString();
                v5.j.f("<set-?>", str);
                loginVm2.password = str;
                break;
            default:
                ViewUtils.clearError(((ActivityPasswordResetBinding) this.binding).resetEmailLayout);
                EmailViewModel emailVm = ((PasswordResetActivity) this.activity).getViewModel();
                String input2 = J6.f_2.f0(String.valueOf(charSequence)).toString();
                v5.j.f("<set-?>", input2);
                emailVm.email = input2;
                return;
        }
    }

}

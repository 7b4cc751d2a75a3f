/*
 * Copies edits of the two password fields on the recovery screen into PasswordViewModel as the
 * user types. Kind 0 handles the password field and any other kind the repeat field. Only
 * onTextChanged acts: it clears that field's error and stores the J6.f_2.f0 result of the text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.pq.hosting.activities.PasswordRecoveryActivity;

import app.account.PasswordViewModel;
import com.pq.hosting.databinding.ActivityPasswordRecoveryBinding;
import app.util.ViewUtils;

public final class PasswordTextWatcher implements TextWatcher {
    public final int kind;

    public final ActivityPasswordRecoveryBinding binding;
    public final PasswordRecoveryActivity activity;

    public PasswordTextWatcher(ActivityPasswordRecoveryBinding binding, PasswordRecoveryActivity activity, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    private final void handleAfterTextStub(Editable editable) {
    }

    private final void handleBeforeTextStub(Editable editable) {
    }

    private final void handleChangeStub(int start, int count, int before, CharSequence s) {
    }

    private final void handleCountStub(int start, int count, int before, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) { case 0: return; default: return; }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (kind) { case 0: return; default: return; }

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                // The error is cleared before the value is stored, so a message left by a failed
                // submit disappears on the first edit.
                TextInputLayout textInputLayout = this.binding.userPasswordInput;
                v5.j.e("userPasswordInput", textInputLayout);
                ViewUtils.clearError(textInputLayout);
                PasswordViewModel passwordVM = this.activity.getViewModel();
                String input = J6.f_2.f0(String.valueOf(charSequence)).toString();
                v5.j.f("<set-?>", input);
                // The submit branch of PasswordRecoveryHandler reads password and confirmPassword
                // from the view model, so these stored values, not the view text, are what gets
                // validated.
                passwordVM.password = input;
                break;
            default:
                TextInputLayout textInputLayout2 = this.binding.repeatPasswordInput;
                v5.j.e("repeatPasswordInput", textInputLayout2);
                ViewUtils.clearError(textInputLayout2);
                PasswordViewModel passwordVM2 = this.activity.getViewModel();
                String input2 = J6.f_2.f0(String.valueOf(charSequence)).toString();
                v5.j.f("<set-?>", input2);
                // confirmPassword is the value that the submit match check compares against
                // password.
                passwordVM2.confirmPassword = input2;
                return;
        }
    }
}

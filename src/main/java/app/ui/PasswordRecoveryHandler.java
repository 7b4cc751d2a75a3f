/*
 * Drives the password recovery screen through one callback type, with kind selecting the job. Kind
 * 0 runs against the view model and subscribes a kind 1 handler to successLive and a kind 2
 * handler to errorLive. Kind 1 shows a validation error on the matching input. Kind 2 reports a
 * send failure and returns to the start screen. Any other kind handles the submit click: it
 * validates both passwords, then either launches PasswordRecoveryJob or publishes three validation
 * events for kind 1 to display.
 */
package app.ui;

import android.content.Intent;

import com.google.android.material.button.MaterialButton;
import com.pq.hosting.R;
import com.pq.hosting.activities.PasswordRecoveryActivity;
import com.pq.hosting.activities.StartActivity;
import com.pq.hosting.domain.validators.PasswordValidator;
import com.pq.hosting.domain.validators.ValidationError;
import com.pq.hosting.domain.validators.ValidationResult;

import java.util.Collection;

import app.account.BaseViewModel;
import app.account.PasswordRecoveryJob;
import app.account.PasswordViewModel;
import com.pq.hosting.databinding.ActivityPasswordRecoveryBinding;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import event.DataEvent;
import app.util.ViewUtils;

public final class PasswordRecoveryHandler implements u5.b_2 {
    public final int kind;

    public final PasswordRecoveryActivity activity;

    public PasswordRecoveryHandler(PasswordRecoveryActivity passwordRecoveryActivity, int kind) {
        this.kind = kind;
        this.activity = passwordRecoveryActivity;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                PasswordViewModel passwordViewModel = (PasswordViewModel) obj;
                int permissionKey = PasswordRecoveryActivity.PERMISSION_KEY;
                v5.j.f("<this>", passwordViewModel);
                PasswordRecoveryActivity passwordRecoveryActivity = this.activity;
                // Both observers share this activity, so the handlers created here act on the same
                // binding and view model as the click handler.
                passwordRecoveryActivity.observeLiveData(passwordViewModel.successLive, new PasswordRecoveryHandler(passwordRecoveryActivity, 1));
                passwordRecoveryActivity.observeLiveData(passwordViewModel.errorLive, new PasswordRecoveryHandler(passwordRecoveryActivity, 2));
                return g5.n_2.a;
            case 1:
                ValidationError validationError = (ValidationError) obj;
                int permissionKey2 = PasswordRecoveryActivity.PERMISSION_KEY;
                v5.j.f("it", validationError);
                String str = null;
                PasswordRecoveryActivity passwordRecoveryActivity2 = this.activity;
                // Each error subtype targets one field. Password errors go to userPasswordInput,
                // while confirm and mismatch errors both go to repeatPasswordInput. When events
                // arrive in the order the submit branch sends them, the mismatch result sets that
                // field last.
                if (validationError instanceof ValidationError.PasswordValidationError) {
                    ActivityPasswordRecoveryBinding passwordRecoveryBinding = (ActivityPasswordRecoveryBinding) passwordRecoveryActivity2.getBinding();
                    Number errorMessage = validationError.getResult().getErrorMessage();
                    if (errorMessage != null) {
                        str = passwordRecoveryActivity2.getString(errorMessage.intValue());
                    }
                    // A result with no message leaves str null, and setError(null) on a
                    // TextInputLayout clears any error it shows.
                    passwordRecoveryBinding.userPasswordInput.setError(str);
                } else if (validationError instanceof ValidationError.ConfirmPasswordValidationError) {
                    ActivityPasswordRecoveryBinding passwordRecoveryBinding2 = (ActivityPasswordRecoveryBinding) passwordRecoveryActivity2.getBinding();
                    Number errorMessage2 = validationError.getResult().getErrorMessage();
                    if (errorMessage2 != null) {
                        str = passwordRecoveryActivity2.getString(errorMessage2.intValue());
                    }
                    passwordRecoveryBinding2.repeatPasswordInput.setError(str);
                } else if (validationError instanceof ValidationError.PasswordDoNotMatchValidationError) {
                    ActivityPasswordRecoveryBinding passwordRecoveryBinding3 = (ActivityPasswordRecoveryBinding) passwordRecoveryActivity2.getBinding();
                    Number errorMessage3 = validationError.getResult().getErrorMessage();
                    if (errorMessage3 != null) {
                        str = passwordRecoveryActivity2.getString(errorMessage3.intValue());
                    }
                    passwordRecoveryBinding3.repeatPasswordInput.setError(str);
                }
                return g5.n_2.a;
            case 2:
                Unit unit = (Unit) obj;
                int permissionKey3 = PasswordRecoveryActivity.PERMISSION_KEY;
                v5.j.f("it", unit);
                PasswordRecoveryActivity passwordRecoveryActivity3 = this.activity;
                String string = passwordRecoveryActivity3.getString(R.string.otp_send_error_message);
                v5.j.f("<this>", passwordRecoveryActivity3);
                ViewUtils.showToast(passwordRecoveryActivity3, string);
                Intent intent = new Intent(passwordRecoveryActivity3, StartActivity.class);
                intent.setFlags(268468224);
                passwordRecoveryActivity3.startActivity(intent);
                // Calling finish() after startActivity closes the recovery screen, so
                // StartActivity takes its place.
                passwordRecoveryActivity3.finish();
                return g5.n_2.a;
            default:
                MaterialButton materialButton = (MaterialButton) obj;
                int permissionKey4 = PasswordRecoveryActivity.PERMISSION_KEY;
                v5.j.f("$this$onClick", materialButton);
                PasswordRecoveryActivity passwordRecoveryActivity4 = this.activity;
                PasswordViewModel viewModel = passwordRecoveryActivity4.getViewModel();
                String password = viewModel.password;
                PasswordValidator passwordValidator = viewModel.passwordValidator;
                ValidationResult passwordResult = passwordValidator.validate(password);
                // The confirm value goes through the same passwordValidator as the password, so it
                // must meet the same rules on its own, separately from the match check below.
                ValidationResult confirmPasswordResult = passwordValidator.validate(viewModel.confirmPassword);
                String currentPassword = viewModel.password;
                String confirmPassword = viewModel.confirmPassword;
                viewModel.confirmPasswordValidator.getClass();
                ValidationResult matchResult;
                // A mismatch yields an invalid ValidationResult carrying the message id shown.
                // Equal strings yield a default ValidationResult.
                if (!v5.j.a(currentPassword, confirmPassword)) {
                    matchResult = new ValidationResult(false, Integer.valueOf(2131951905));
                } else {
                    matchResult = new ValidationResult();
                }
                Iterable results = (Iterable) h5.k_2.A(new ValidationResult[]{passwordResult, confirmPasswordResult, matchResult});
                boolean allValid = true;
                // The empty-collection test only skips the loop. With three results here the loop
                // always runs and stops at the first invalid result, so an invalid password result
                // alone sets allValid to false.
                if (!(results instanceof Collection) || !((Collection) results).isEmpty()) {
                    for (Object result : results) {
                        if (!((ValidationResult) result).isValid()) {
                            allValid = false;
                            break;
                        }
                    }
                }
                if (allValid) {
                    // Submission is launched only when all three results are valid; otherwise
                    // nothing is sent.
                    BaseViewModel.launchInScope(viewModel, new PasswordRecoveryJob(viewModel, null));
                } else {
                    // setValue is called three times in a row, and LiveData dispatches each call
                    // synchronously to active observers. Each event therefore reaches the kind 1
                    // handler in the order password, confirm, mismatch, including events whose
                    // result is valid.
                    MutableLiveData errors = viewModel.successLive;
                    errors.setValue(new DataEvent(new ValidationError.PasswordValidationError(passwordResult)));
                    errors.setValue(new DataEvent(new ValidationError.ConfirmPasswordValidationError(confirmPasswordResult)));
                    errors.setValue(new DataEvent(new ValidationError.PasswordDoNotMatchValidationError(matchResult)));
                }
                return g5.n_2.a;
        }
    }
}

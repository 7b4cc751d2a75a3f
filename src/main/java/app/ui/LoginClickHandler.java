/*
 * One function object serves five login-screen callbacks, chosen by caseId. Case 0 wires the view
 * model's message and status LiveData to handlers 3 and 4, case 1 validates and submits the login,
 * and case 2 opens registration. Case 3 shows validation errors on the input layouts, and any
 * other id opens the main screen and finishes the login screen. Each case casts its argument to
 * what that callback receives, so a handler built with the wrong caseId fails with
 * ClassCastException.
 */
package app.ui;

import android.content.Intent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pq.hosting.activities.LoginActivity;
import com.pq.hosting.activities.MainActivity;
import com.pq.hosting.activities.RegisterActivity;
import com.pq.hosting.domain.validators.ValidationError;
import com.pq.hosting.domain.validators.ValidationResult;

import java.util.Collection;
import java.util.Iterator;

import app.account.BaseViewModel;
import app.account.LoginNoDetailsCoroutine;
import app.account.LoginViewModel;
import event.DataEvent;
import com.pq.hosting.databinding.ActivityLoginBinding;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

public final class LoginClickHandler implements u5.b_2 {
    /**
     * Selects the branch k runs; it is fixed at construction, so each registered callback needs
     * its own instance.
     */
    public final int caseId;
    public final LoginActivity activity;

    public LoginClickHandler(LoginActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object k(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                LoginViewModel viewModel = (LoginViewModel) o;
                int flag = LoginActivity.REQUEST_FLAG;
                v5.j.f("<this>", viewModel);
                // Validation messages go to case 3 and status events to case 4, which lands in the
                // default branch.
                this.activity.observeLiveData(viewModel.messageLive, new LoginClickHandler(this.activity, 3));
                this.activity.observeLiveData(viewModel.statusLive, new LoginClickHandler(this.activity, 4));
                return unit;
            }
            case 1: {
                MaterialButton button = (MaterialButton) o;
                int flag = LoginActivity.REQUEST_FLAG;
                v5.j.f("$this$onClick", button);
                ValidationResult[] results = new ValidationResult[2];
                LoginViewModel viewModel = this.activity.getViewModel();
                // Both fields are validated before anything is checked, so both results exist even
                // when the email alone fails.
                ValidationResult emailResult = results[0] = viewModel.emailValidator.validate(viewModel.email);
                ValidationResult passwordResult = results[1] = viewModel.mandatoryInputValidator.validate(viewModel.password);
                Iterable iterable = (Iterable) h5.k_2.A(results);
                // Post both results when any of them is invalid, otherwise log in
                checkResults: {
                    // results always has two entries, so the collection test never skips the loop;
                    // the loop breaks out to submit only when every result is valid.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break checkResults;
                            }
                        } while (((ValidationResult) iterator.next()).isValid());
                        // When any result is invalid, both results are posted so each field's
                        // layout is updated from its own result. Example: a valid email and a
                        // blank password post one email event and one password event; on the main
                        // thread setValue hands each to active observers in turn.
                        MutableLiveData messageLive = viewModel.messageLive;
                        messageLive.setValue(new DataEvent(new ValidationError.EmailValidationError(emailResult)));
                        messageLive.setValue(new DataEvent(new ValidationError.PasswordValidationError(passwordResult)));
                        return unit;
                    }
                }
                // Reached only when every result is valid; the login request runs as a coroutine
                // in the view model's scope.
                BaseViewModel.launchInScope(viewModel, new LoginNoDetailsCoroutine(viewModel, null));
                return unit;
            }
            case 2: {
                MaterialButton button = (MaterialButton) o;
                int flag = LoginActivity.REQUEST_FLAG;
                v5.j.f("$this$onClick", button);
                v5.j.f("context", this.activity);
                // The login screen is not finished, so back from registration returns to it.
                this.activity.startActivity(new Intent(this.activity, RegisterActivity.class));
                return unit;
            }
            case 3: {
                ValidationError error = (ValidationError) o;
                int flag = LoginActivity.REQUEST_FLAG;
                v5.j.f("it", error);
                String message;
                Number messageId;
                if (error instanceof ValidationError.EmailValidationError) {
                    TextInputLayout emailLayout = ((ActivityLoginBinding) this.activity.getBinding()).emailLayout;
                    messageId = error.getResult().getErrorMessage();
                    // A null message id passes null to setError, which clears that field's error
                    // text.
                    if (messageId != null) {
                        message = this.activity.getString(messageId.intValue());
                    } else {
                        message = null;
                    }

                    emailLayout.setError(message);
                } else if (error instanceof ValidationError.PasswordValidationError) {
                    TextInputLayout passwordLayout = ((ActivityLoginBinding) this.activity.getBinding()).userPasswordInput;
                    messageId = error.getResult().getErrorMessage();
                    if (messageId != null) {
                        message = this.activity.getString(messageId.intValue());
                    } else {
                        message = null;
                    }

                    passwordLayout.setError(message);
                }

                return unit;
            }
            // Reached for caseId 4, the status observer: a status event starts MainActivity and
            // finishes the login screen, so back does not return to it.
            default: {
                Unit value = (Unit) o;
                int flag = LoginActivity.REQUEST_FLAG;
                v5.j.f("it", value);
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                this.activity.finish();
                return unit;
            }
        }
    }
}

/*
 * One watcher class serves five registration inputs, and caseIndex picks the field when text
 * changes: 0, 1, 2, 3, or any other value. Each change clears the error shown on the chosen input
 * layout. It then writes the trimmed text into a field of the activity's view model, so the model
 * holds the latest keystroke. Only onTextChanged does work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.pq.hosting.activities.RegisterActivity;

import app.account.RegisterViewModel;
import com.pq.hosting.databinding.ActivityRegisterBinding;
import strings.StringUtils;
import support.Checks;
import app.util.ViewUtils;

/** Clears the input error and stores the trimmed text in the view model; the index selects the field. */
public final class RegisterTextWatcher implements TextWatcher {

    /**
     * Fixed at construction; values above 3 and negative values all fall to the last branch.
     */
    public final int caseIndex;
    /**
     * Supplies the input layouts whose errors get cleared; held for the watcher's lifetime.
     */
    public final ActivityRegisterBinding binding;
    /**
     * Asked for its view model on every change rather than once.
     */
    public final RegisterActivity activity;

    public RegisterTextWatcher(ActivityRegisterBinding registerActivityBinding, RegisterActivity registerActivity, int i) {
        this.caseIndex = i;
        this.binding = registerActivityBinding;
        this.activity = registerActivity;
    }

    private final void validateFullName(Editable editable) {
    }

    private final void validateCountry(Editable editable) {
    }

    private final void validateEmail(Editable editable) {
    }

    private final void validatePassword(Editable editable) {
    }

    private final void validateRepeatPassword(Editable editable) {
    }


    private final void notifyCountryChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyFullNameChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyEmailChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyPasswordChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyRepeatPasswordChanged(int i, int i2, int i3, CharSequence charSequence) {
    }


    /**
     * Nothing is done before a change.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.caseIndex;
    }

    /**
     * Called after each edit with the whole new text in charSequence; the three ints give the
     * start, replaced length and added length of the edit and are not used.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.caseIndex) {
            case 0:
                TextInputLayout textInputLayout = this.binding.userFullNameInput;
                // Throws if the binding holds no such layout; the string is only the name used in
                // the message.
                Checks.checkExpressionNotNull("userFullNameInput", textInputLayout);
                // Clearing on every edit removes an error from an earlier validation as soon as
                // the user types.
                ViewUtils.clearError(textInputLayout);
                RegisterViewModel viewModel = this.activity.getViewModel();
                // String.valueOf never returns null, even for a null sequence.
                String value = StringUtils.trim(String.valueOf(charSequence)).toString();
                // getClass throws NullPointerException if getViewModel returned null, before any
                // field is written.
                viewModel.getClass();
                // Checks the value under the setter's parameter name before the assignment.
                Checks.checkParameterNotNull("<set-?>", value);
                viewModel.name = value;
                return;
            // The remaining branches repeat the same steps with their own layout and view model
            // field.
            case 1:
                TextInputLayout textInputLayout2 = this.binding.countryLayout;
                Checks.checkExpressionNotNull("countryInput", textInputLayout2);
                ViewUtils.clearError(textInputLayout2);
                RegisterViewModel viewModel2 = this.activity.getViewModel();
                String value2 = StringUtils.trim(String.valueOf(charSequence)).toString();
                viewModel2.getClass();
                Checks.checkParameterNotNull("<set-?>", value2);
                viewModel2.phone = value2;
                return;
            case 2:
                TextInputLayout textInputLayout3 = this.binding.emailLayout;
                Checks.checkExpressionNotNull("userEmailInput", textInputLayout3);
                ViewUtils.clearError(textInputLayout3);
                RegisterViewModel viewModel3 = this.activity.getViewModel();
                String value3 = StringUtils.trim(String.valueOf(charSequence)).toString();
                viewModel3.getClass();
                Checks.checkParameterNotNull("<set-?>", value3);
                viewModel3.country = value3;
                return;
            case 3:
                TextInputLayout textInputLayout4 = this.binding.userPasswordInput;
                Checks.checkExpressionNotNull("userPasswordInput", textInputLayout4);
                ViewUtils.clearError(textInputLayout4);
                RegisterViewModel viewModel4 = this.activity.getViewModel();
                String value4 = StringUtils.trim(String.valueOf(charSequence)).toString();
                viewModel4.getClass();
                Checks.checkParameterNotNull("<set-?>", value4);
                viewModel4.address = value4;
                return;
            default:
                TextInputLayout textInputLayout5 = this.binding.repeatPasswordInput;
                Checks.checkExpressionNotNull("repeatPasswordInput", textInputLayout5);
                ViewUtils.clearError(textInputLayout5);
                RegisterViewModel viewModel5 = this.activity.getViewModel();
                String value5 = StringUtils.trim(String.valueOf(charSequence)).toString();
                viewModel5.getClass();
                Checks.checkParameterNotNull("<set-?>", value5);
                viewModel5.postalCode = value5;
                return;
        }
    }

    /**
     * Nothing is done after a change.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.caseIndex;
    }
}

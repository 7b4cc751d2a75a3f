/*
 * One Function1 class that plays five roles on the registration screen, chosen by step. Step 0
 * runs with the view model and subscribes new handlers for steps 1 to 3 to three of its live data
 * fields. Step 1 fills the country picker, step 2 shows a validation error on its field, and step
 * 3 leaves for the start screen. Any other step handles the submit click: it validates every
 * field, then either launches the registration coroutine or posts one error event per field for
 * step 2 to render.
 */
package app.ui;

import android.content.Intent;
import android.widget.ArrayAdapter;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.pq.hosting.R;
import com.pq.hosting.activities.RegisterActivity;
import com.pq.hosting.activities.StartActivity;
import com.pq.hosting.domain.response.SupportedCountry;
import com.pq.hosting.domain.validators.PasswordValidator;
import com.pq.hosting.domain.validators.ValidationError;
import com.pq.hosting.domain.validators.ValidationResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import collections.ArrayHelpers;
import collections.IterableHelpers;
import kotlin.Unit;
import com.pq.hosting.databinding.ActivityRegisterBinding;
import event.DataEvent;
import functions.Function1;
import jvm.Intrinsics;
import app.util.ViewUtils;
import app.account.BaseViewModel;
import app.account.RegisterCoroutine;
import app.account.RegisterViewModel;

public final class RegisterClickHandler implements Function1 {
    /**
     * Which role invoke plays: 0 to 3 as wired in step 0, with any other value meaning the submit
     * click.
     */
    public final int step;
    /**
     * Screen whose binding, view model and strings every role uses; it is shared with the handlers
     * that step 0 creates.
     */
    public final RegisterActivity activity;

    public RegisterClickHandler(final RegisterActivity registerActivity, final int n) {
        this.step = n;
        this.activity = registerActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        RegisterActivity activity = this.activity;
        Object o2 = null;

        Unit unit = Unit.INSTANCE;
        switch (this.step) {
            case 0: {
                RegisterViewModel viewModel = (RegisterViewModel) o;
                int state = RegisterActivity.DEFAULT_STATE;
                Intrinsics.checkParameterNotNull("<this>", viewModel);
                // Each observer gets its own handler bound to this activity. Its step must match
                // what it will receive: a country list for step 1, a ValidationError for step 2, a
                // Unit for step 3.
                activity.observeLiveData(viewModel.statusLive, new RegisterClickHandler(activity, 1));
                activity.observeLiveData(viewModel.finishedLive, new RegisterClickHandler(activity, 2));
                activity.observeLiveData(viewModel.messageLive, new RegisterClickHandler(activity, 3));
                return unit;
            }
            case 1: {
                int state = RegisterActivity.DEFAULT_STATE;
                List countries = (List) o;
                Intrinsics.checkParameterNotNull("it", countries);
                ActivityRegisterBinding binding = (ActivityRegisterBinding) activity.getBinding();
                Iterable countryItems = countries;
                // Finds the first country flagged as default. With none, or with an empty list,
                // found ends as null and the field is set to an empty string.
                Iterator countryIterator = countryItems.iterator();
                Object found;
                do {
                    if (!countryIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = countryIterator.next();
                } while (!((SupportedCountry) found).getDefault());
                SupportedCountry defaultCountry = (SupportedCountry) found;
                String defaultName = defaultCountry != null ? defaultCountry.getName() : null;
                if (defaultName == null) defaultName = "";
                binding.countryInput.setText(defaultName);
                MaterialAutoCompleteTextView name = binding.countryInput;
                // Dropdown entries keep the list's order, one name per country, the default one
                // included.
                ArrayList countryNames = new ArrayList(IterableHelpers.collectionSizeOrDefault(countryItems, 10));
                for (Object item : countryItems) {
                    countryNames.add(((SupportedCountry) item).getName());
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, countryNames);
                name.setAdapter(arrayAdapter);
                return unit;
            }
            case 2: {
                int state = RegisterActivity.DEFAULT_STATE;
                ValidationError error = (ValidationError) o;
                Intrinsics.checkParameterNotNull("it", error);
                // Each error type targets one input layout. o2 starts null and only one branch
                // runs, so a null message ID clears that field's error; for example, a valid name
                // result removes an earlier name error.
                if (error instanceof ValidationError.RealNameValidationError) {
                    TextInputLayout textInputLayout1 = ((ActivityRegisterBinding) activity.getBinding()).userFullNameInput;
                    Number number = error.getResult().getErrorMessage();
                    if (number != null) {
                        int msg = number.intValue();
                        o2 = activity.getString(msg);
                    }
                    textInputLayout1.setError((String) o2);
                } else if (error instanceof ValidationError.CountryNameIsInvalid) {
                    TextInputLayout textInputLayout2 = ((ActivityRegisterBinding) activity.getBinding()).countryLayout;
                    Number number = error.getResult().getErrorMessage();
                    if (number != null) {
                        int msg = number.intValue();
                        o2 = (String) activity.getString(msg);
                    }
                    textInputLayout2.setError((String) o2);
                } else if (error instanceof ValidationError.EmailValidationError) {
                    TextInputLayout textInputLayout3 = ((ActivityRegisterBinding) activity.getBinding()).emailLayout;
                    Number number = error.getResult().getErrorMessage();
                    if (number != null) {
                        int msg = number.intValue();
                        o2 = (String) activity.getString(msg);
                    }
                    textInputLayout3.setError((String) o2);
                } else if (error instanceof ValidationError.PasswordValidationError) {
                    TextInputLayout textInputLayout4 = ((ActivityRegisterBinding) activity.getBinding()).userPasswordInput;
                    Number number = error.getResult().getErrorMessage();
                    if (number != null) {
                        int msg = number.intValue();
                        o2 = (String) activity.getString(msg);
                    }
                    textInputLayout4.setError((String) o2);
                } else if (error instanceof ValidationError.ConfirmPasswordValidationError) {
                    TextInputLayout textInputLayout5 = ((ActivityRegisterBinding) activity.getBinding()).repeatPasswordInput;
                    Number number = error.getResult().getErrorMessage();
                    if (number != null) {
                        int msg = number.intValue();
                        o2 = activity.getString(msg);
                    }
                    textInputLayout5.setError((String) o2);
                } else {
                    // Any other error type throws, so each new ValidationError subtype needs its
                    // own branch here.
                    if (!(error instanceof ValidationError.PasswordDoNotMatchValidationError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Both confirm errors target the repeat-password field, so the one set later
                    // is what shows. The click path posts the mismatch event last.
                    TextInputLayout textInputLayout6 = ((ActivityRegisterBinding) activity.getBinding()).repeatPasswordInput;
                    Number number = error.getResult().getErrorMessage();
                    if (number != null) {
                        o2 = (String) activity.getString(number.intValue());
                    }
                    textInputLayout6.setError((String) o2);
                }
                return unit;
            }
            case 3: {
                int state = RegisterActivity.DEFAULT_STATE;
                Intrinsics.checkParameterNotNull("it", (Unit) o);
                ViewUtils.showToast(activity, activity.getString(R.string.verify_email));
                Intent intent = new Intent(activity, StartActivity.class);
                // setFlags replaces any flags already on the intent. The activity then finishes,
                // so this screen is removed.
                intent.setFlags(268468224);
                activity.startActivity(intent);
                activity.finish();
                return unit;
            }
            default: {
                MaterialButton button = (MaterialButton) o;
                int state = RegisterActivity.DEFAULT_STATE;
                Intrinsics.checkParameterNotNull("$this$onClick", button);
                RegisterViewModel viewModel = activity.getViewModel();
                ValidationResult nameValidationResult = viewModel.mandatoryInputValidator.validate(viewModel.name);
                Iterable countries = viewModel.errors;
                String countryName = viewModel.phone;

                viewModel.countryValidator.getClass();
                SupportedCountry matchingCountry;
                // The country is valid only when some entry of errors has a name equal to phone. A
                // null list, or no match, gives an invalid result with a fixed message ID.
                if (countries != null) {
                    Iterator countryIterator = countries.iterator();
                    while (true) {
                        Object candidate;
                        if (countryIterator.hasNext()) {
                            candidate = countryIterator.next();
                            if (!Intrinsics.areEqual(((SupportedCountry) candidate).getName(), countryName)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        matchingCountry = (SupportedCountry) candidate;
                        break;
                    }
                } else {
                    matchingCountry = null;
                }
                ValidationResult countryValidationResult = matchingCountry == null ?
                        new ValidationResult(false, 2131951949) : new ValidationResult();

                // The email validator is applied to the country field.
                ValidationResult emailValidationResult = viewModel.emailValidator.validate(viewModel.country);
                String password = viewModel.address;
                PasswordValidator passwordValidator = viewModel.passwordValidator;
                // The same validator checks both password fields, so the confirmation must also
                // meet the password rules.
                ValidationResult passwordValidationResult = passwordValidator.validate(password);
                password = viewModel.postalCode;
                ValidationResult confirmPasswordValidationResult = passwordValidator.validate(password);
                password = viewModel.address;
                String confirmPassword = viewModel.postalCode;

                viewModel.confirmPasswordValidator.getClass();
                // Exact string equality, so two empty strings match here; emptiness is left to the
                // validator results above.
                ValidationResult confirmPasswordDoNotMatchValidationResult =
                        Intrinsics.areEqual(password, confirmPassword) ?
                                new ValidationResult() : new ValidationResult(false, 2131951905);
                // Repeats the country search to get the object to submit. It is null only when the
                // country result is invalid, and in that case the launch below is skipped.
                Iterator iterator = viewModel.errors.iterator();
                Object selected;
                do {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }
                    selected = iterator.next();
                } while (!Intrinsics.areEqual(((SupportedCountry) selected).getName(), viewModel.phone));
                SupportedCountry selectedCountry = (SupportedCountry) selected;
                Iterable results = (Iterable) ArrayHelpers.toList(new ValidationResult[]{nameValidationResult, countryValidationResult, emailValidationResult, passwordValidationResult, confirmPasswordValidationResult, confirmPasswordDoNotMatchValidationResult});
                boolean allValid = true;
                if (!(results instanceof Collection) || !((Collection) results).isEmpty()) {
                    // The list always holds six results, and the loop stops at the first invalid
                    // one.
                    for (Object result : results) {
                        if (!((ValidationResult) result).isValid()) {
                            allValid = false;
                            break;
                        }
                    }
                }

                if (allValid) {
                    // On success, registration runs in the view model's scope with the matched
                    // country. No error events are posted, so field errors shown earlier stay
                    // until the next failed attempt.
                    BaseViewModel.launchInScope(viewModel, new RegisterCoroutine(viewModel, selectedCountry, null));
                    return unit;
                }

                // On failure every field gets an event, valid ones included, so step 2 clears
                // errors on fields that now pass and sets them on the rest. The two
                // repeat-password events go last, so that field ends showing the mismatch result.
                MutableLiveData liveData = viewModel.finishedLive;
                liveData.setValue(new DataEvent(new ValidationError.RealNameValidationError(nameValidationResult)));
                MutableLiveData liveData2 = viewModel.finishedLive;
                liveData2.setValue(new DataEvent(new ValidationError.CountryNameIsInvalid(countryValidationResult)));
                MutableLiveData liveData3 = viewModel.finishedLive;
                liveData3.setValue(new DataEvent(new ValidationError.EmailValidationError(emailValidationResult)));
                MutableLiveData liveData4 = viewModel.finishedLive;
                liveData4.setValue(new DataEvent(new ValidationError.PasswordValidationError(passwordValidationResult)));
                MutableLiveData liveData5 = viewModel.finishedLive;
                liveData5.setValue(new DataEvent(new ValidationError.ConfirmPasswordValidationError(confirmPasswordValidationResult)));
                MutableLiveData liveData6 = viewModel.finishedLive;
                liveData6.setValue(new DataEvent(new ValidationError.PasswordDoNotMatchValidationError(confirmPasswordDoNotMatchValidationResult)));
                return unit;
            }
        }
    }
}

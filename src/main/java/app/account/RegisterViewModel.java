/*
 * Holds registration form state: free-text profile fields that start empty, an errors list, the
 * auth repository, and validators for email, password, confirmation, mandatory fields and country.
 * It also has LiveData for status, messages and completion. Construction launches
 * LoadItemsCoroutine through launchInScope, so loading starts as soon as the model exists.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.actions.AuthApi;

import com.pq.hosting.domain.validators.ConfirmPasswordValidator;
import com.pq.hosting.domain.validators.CountryValidator;
import com.pq.hosting.domain.validators.EmailValidator;
import com.pq.hosting.domain.validators.MandatoryInputValidator;
import com.pq.hosting.domain.validators.PasswordValidator;

import java.util.ArrayList;

public final class RegisterViewModel extends BaseViewModel {
    public final AuthApi repository;
    public final EmailValidator emailValidator;
    public final PasswordValidator passwordValidator;
    public final ConfirmPasswordValidator confirmPasswordValidator;
    public final MandatoryInputValidator mandatoryInputValidator;
    public final CountryValidator countryValidator;
    public String name = "";
    public String phone = "";
    public String country = "";
    public String address = "";
    public String postalCode = "";
    public final MutableLiveData statusLive = new MutableLiveData();
    public final MutableLiveData messageLive = new MutableLiveData();
    public final MutableLiveData finishedLive = new MutableLiveData();
    /**
     * Mutable and reassignable; every new model starts with an empty list.
     */
    public ArrayList errors = new ArrayList<>();

    public RegisterViewModel(final AuthApi repository, final EmailValidator emailValidator, final PasswordValidator passwordValidator, final ConfirmPasswordValidator confirmPasswordValidator,
            final MandatoryInputValidator mandatoryInputValidator, final CountryValidator countryValidator) {
        this.repository = repository;
        this.emailValidator = emailValidator;
        this.passwordValidator = passwordValidator;
        this.confirmPasswordValidator = confirmPasswordValidator;
        this.mandatoryInputValidator = mandatoryInputValidator;
        this.countryValidator = countryValidator;
        // Launched last, after every repository and validator field is assigned, so the coroutine
        // sees a fully built model.
        launchInScope(this, new LoadItemsCoroutine(this, null));
    }

}

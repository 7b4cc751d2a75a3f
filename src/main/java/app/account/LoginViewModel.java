/*
 * Holds login form state: the email and password, both empty until set, the auth repository,
 * validators for the email and for mandatory fields, and status and message LiveData for the
 * screen to observe. The constructor only stores its arguments.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.actions.AuthApi;

import com.pq.hosting.domain.validators.EmailValidator;
import com.pq.hosting.domain.validators.MandatoryInputValidator;

public final class LoginViewModel extends BaseViewModel {
    public final AuthApi repository;
    public String email = "";
    public String password = "";
    public final EmailValidator emailValidator;
    public final MandatoryInputValidator mandatoryInputValidator;
    public final MutableLiveData statusLive = new MutableLiveData();
    public final MutableLiveData messageLive = new MutableLiveData();

    public LoginViewModel(final AuthApi repository, final EmailValidator emailValidator, final MandatoryInputValidator mandatoryInputValidator) {
        this.repository = repository;
        this.emailValidator = emailValidator;
        this.mandatoryInputValidator = mandatoryInputValidator;
    }
}

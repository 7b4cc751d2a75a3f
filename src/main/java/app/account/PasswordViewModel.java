/*
 * Holds password-form state: the current, confirm, old and new password strings, all empty until
 * set, the auth repository, password and confirm validators, and LiveData for errors and success.
 * The constructor also assigns confirmPasswordValidator, which is declared below it.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.actions.AuthApi;

import com.pq.hosting.domain.validators.ConfirmPasswordValidator;
import com.pq.hosting.domain.validators.PasswordValidator;

public final class PasswordViewModel extends BaseViewModel{
    public final AuthApi repository;
    public final PasswordValidator passwordValidator;

    public PasswordViewModel(final AuthApi repository, final PasswordValidator passwordValidator, final ConfirmPasswordValidator confirmPassword) {
        this.passwordValidator = passwordValidator;
        this.confirmPasswordValidator = confirmPassword;
        this.repository = repository;
    }

    public final ConfirmPasswordValidator confirmPasswordValidator;
    public String password = "";
    public String confirmPassword = "";
    public String oldPassword = "";
    public String newPassword = "";
    public final MutableLiveData errorLive = new MutableLiveData();
    public final MutableLiveData successLive = new MutableLiveData();
}

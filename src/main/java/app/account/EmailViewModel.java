/*
 * Holds state for an email-entry screen: the typed email (empty until set), the auth repository
 * and validator it is given, and two LiveData channels for status and messages.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.actions.AuthApi;

import com.pq.hosting.domain.validators.EmailValidator;

public final class EmailViewModel extends BaseViewModel{
    public final AuthApi repository;
    public String email = "";
    public final EmailValidator emailValidator;
    public final MutableLiveData statusLive = new MutableLiveData();
    public final MutableLiveData messageLive = new MutableLiveData();

    public EmailViewModel(final AuthApi repository, final EmailValidator emailValidator) {
        this.repository = repository;
        this.emailValidator = emailValidator;
    }

}

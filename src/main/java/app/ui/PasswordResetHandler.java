package app.ui;

import com.google.android.material.button.MaterialButton;
import com.pq.hosting.R;
import com.pq.hosting.activities.PasswordResetActivity;
import com.pq.hosting.databinding.ActivityPasswordResetBinding;
import com.pq.hosting.domain.validators.ValidationError;
import com.pq.hosting.domain.validators.ValidationResult;

import app.account.BaseViewModel;
import app.account.EmailViewModel;
import app.account.PasswordResetCoroutine;
import app.util.ViewUtils;
import event.DataEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One handler class for the password-reset request screen, chosen by kind. Kind 0 subscribes to
 * the view model, kind 1 handles the send button, kind 2 shows the email field's validation error
 * and kind 3 says that the reset link was sent.
 */
public final class PasswordResetHandler implements u5.b_2 {
    public final PasswordResetActivity activity;
    public final int kind;

    public PasswordResetHandler(PasswordResetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0: {
                EmailViewModel viewModel = (EmailViewModel) obj;
                this.activity.observeLiveData(viewModel.messageLive, new PasswordResetHandler(this.activity, 2));
                this.activity.observeLiveData(viewModel.statusLive, new PasswordResetHandler(this.activity, 3));
                return Unit.INSTANCE;
            }
            case 1: {
                // Throws when the clicked button is null.
                Intrinsics.checkNotNullParameter((MaterialButton) obj, "$this$onClick");
                EmailViewModel viewModel = this.activity.getViewModel();
                // Only a valid email launches the reset request, so an invalid one never reaches
                // the network.
                ValidationResult result = viewModel.emailValidator.validate(viewModel.email);
                if (result.isValid()) {
                    BaseViewModel.launchInScope(viewModel, new PasswordResetCoroutine(viewModel, null));
                } else {
                    // An invalid email goes to the message stream that kind 2 observes, so it
                    // shows as the field's error.
                    viewModel.messageLive.setValue(new DataEvent(new ValidationError.EmailValidationError(result)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ValidationError error = (ValidationError) obj;
                Integer messageId = error.getResult().getErrorMessage();
                ActivityPasswordResetBinding binding = (ActivityPasswordResetBinding) this.activity.getBinding();
                // A null message id clears the field's error.
                binding.resetEmailLayout.setError(messageId == null ? null : this.activity.getString(messageId));
                return Unit.INSTANCE;
            }
            // Kind 3 and any other kind land here; the observed value is the email, which goes
            // into the message.
            default: {
                String email = (String) obj;
                ViewUtils.showToast(this.activity, this.activity.getString(R.string.reset_link_sent, email));
                return Unit.INSTANCE;
            }
        }
    }
}

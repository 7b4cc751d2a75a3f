/*
 * Hosts the password recovery form through BaseActivity's hooks, which supply the inflater, the
 * result handler and the view model. setupViews wires two password watchers and a debounced submit
 * handler. When the screen is opened with a data URI, two of its query parameters are stored on
 * the view model before the user types. NetworkFailure is shown under the password field, and
 * every other error goes to the base handler.
 */
package com.pq.hosting.activities

import com.pq.hosting.databinding.ActivityPasswordRecoveryBinding as PasswordRecoveryBinding
import app.actions.NetworkFailure
import app.util.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.ui.PasswordRecoveryBindingInflater
import app.ui.PasswordRecoveryHandler
import app.ui.PasswordTextWatcher
import app.account.PasswordViewModel

/**
 * Dedicated password recovery screen.
 */
class PasswordRecoveryActivity : BaseActivity() {
    /**
     * Re-casts the base binding on every access. The cast throws ClassCastException if
     * bindingInflater produced a different binding type.
     */
    @get:JvmName("typedBinding") private val binding get() = getBinding() as PasswordRecoveryBinding
    // The layout's ids are password_edit, reset_password_edit and user_password_input.
    private val PasswordRecoveryBinding.passwordInput get() = passwordEdit
    private val PasswordRecoveryBinding.confirmPasswordInput get() = resetPasswordEdit
    private val PasswordRecoveryBinding.passwordLayout get() = userPasswordInput

    override fun bindingInflater() =
        PasswordRecoveryBindingInflater.INFLATOR

    override fun viewModelBinder() =
        resultHandler

    override fun getViewModel(): PasswordViewModel =
        viewModelHolder.value
    /**
     * A Koin Lazy: the view model is created or fetched only when getViewModel first reads value.
     */
    private val viewModelHolder =
        viewModel<PasswordViewModel>()
    private val resultHandler =
        PasswordRecoveryHandler(
            this,
            0
        )

    override fun onBeforeCreate() {
        binding.submitButton.isEnabled = true
        binding.submitButton.text = getString(2131951943)
    }

    override fun setupViews() {
        // Both fields use the same watcher class, told apart only by the last argument.
        binding.passwordInput.addTextChangedListener(PasswordTextWatcher(binding, this, 0))
        binding.confirmPasswordInput.addTextChangedListener(PasswordTextWatcher(binding, this, 1))
        binding.submitButton.setDebouncedClickListener(
            PasswordRecoveryHandler(this, 3))

        // Without a data URI this block is skipped. A missing query parameter stores null.
        intent.data?.let {
            getViewModel().oldPassword = it.getQueryParameter("secret")
            getViewModel().newPassword = it.getQueryParameter("userid")
        }
    }

    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is NetworkFailure -> {
                binding.passwordLayout.error =
                    getString(2131951761)
            }

            else -> super.handleError(throwable)
        }
    }

    override fun onNetworkRestored() {
        binding.submitButton.isEnabled = false
        binding.submitButton.text = getString(2131951763)
    }

    companion object {
        const val PERMISSION_KEY = 0
    }
}

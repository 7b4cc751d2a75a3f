/*
 * Collects an email address and submits a password reset request through BaseActivity's hooks for
 * the inflater, result handler and view model. setupViews attaches a watcher to the email field
 * and a debounced submit handler. ApiFailure is shown on the email layout, and all other errors go
 * to the base handler. The submit button starts enabled with one label and is disabled with
 * another when onNetworkRestored runs.
 */
package com.pq.hosting.activities

import com.pq.hosting.databinding.ActivityPasswordResetBinding as PasswordResetBinding
import app.actions.ApiFailure
import app.util.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.ui.FieldTextWatcher
import app.ui.PasswordResetBindingInflater
import app.ui.PasswordResetHandler
import app.account.EmailViewModel

/**
 * Dedicated password reset request screen.
 */
class PasswordResetActivity :
    BaseActivity() {
    /**
     * Re-casts the base binding on each access. It throws ClassCastException if the inflater
     * yields another binding type.
     */
    @get:JvmName("typedBinding") private val binding get() = getBinding() as PasswordResetBinding
    // The layout's ids are reset_email_input and reset_email_layout.
    private val PasswordResetBinding.emailInput get() = resetEmailInput
    private val PasswordResetBinding.emailLayout get() = resetEmailLayout

    /**
     * A Koin Lazy, resolved the first time getViewModel reads value.
     */
    private val viewModelHolder =
        viewModel<EmailViewModel>()
    /**
     * The base class receives this instance through viewModelBinder. The click listener below is a
     * separate instance of the same class, built with 1 instead of 0.
     */
    private val resultHandler =
        PasswordResetHandler(
            this,
            0
        )

    override fun bindingInflater() =
        PasswordResetBindingInflater
            .inflate

    override fun viewModelBinder() =
        resultHandler

    override fun getViewModel(): EmailViewModel = viewModelHolder.value

    override fun onBeforeCreate() {
        binding.submitButton.isEnabled = true
        binding.submitButton.text = getString(
            2131951936
        )
    }

    override fun setupViews() {
        binding.emailInput.addTextChangedListener(
            FieldTextWatcher(
            binding,
            this,
            2
        )
        )
        binding.submitButton.setDebouncedClickListener(
            PasswordResetHandler(
            this,
            1
        )
        )
    }

    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is ApiFailure -> {
                binding.emailLayout.error =
                    getString(2131951723)
            }

            else -> super.handleError(
            throwable
        )
        }
    }

    override fun onNetworkRestored() {
        binding.submitButton.isEnabled = false
        binding.submitButton.text = getString(2131951763)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/*
 * Runs the account registration form through BaseActivity's hooks for the inflater, result handler
 * and view model. setupViews attaches five watchers, one per field, told apart by an index. It
 * also sets a debounced register handler and a terms text rendered from HTML with tappable links.
 * handleError maps ApiFailure to the email layout and ValidationFailure to the field exposed as
 * usernameLayout, passing anything else to the base class. The register button starts enabled and
 * is disabled with another label when onNetworkRestored runs.
 */
package com.pq.hosting.activities

import android.text.Html
import android.text.method.LinkMovementMethod
import com.pq.hosting.databinding.ActivityRegisterBinding as RegisterActivityBinding
import app.actions.ApiFailure
import app.actions.ValidationFailure
import app.util.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.ui.RegisterBindingInflater
import app.ui.RegisterClickHandler
import app.ui.RegisterTextWatcher
import app.account.RegisterViewModel

/**
 * Dedicated account registration screen.
 */
class RegisterActivity :
    BaseActivity() {
    /**
     * Re-casts the base binding on each access. It throws ClassCastException if the inflater
     * yields another binding type.
     */
    @get:JvmName("typedBinding") private val binding get() = getBinding() as RegisterActivityBinding
    // The layout's ids are email_input and user_full_name_input.
    private val RegisterActivityBinding.phoneInput get() = emailInput
    private val RegisterActivityBinding.usernameLayout get() = userFullNameInput

    /**
     * A Koin Lazy, resolved the first time getViewModel reads value.
     */
    private val viewModelHolder =
        viewModel<RegisterViewModel>()
    /**
     * The base class receives this instance through viewModelBinder. The register button's
     * listener is a second instance of the same class, built with 4.
     */
    private val resultHandler =
        RegisterClickHandler(
            this,
            0
        )

    override fun bindingInflater() =
        RegisterBindingInflater.INFLATER

    override fun viewModelBinder() =
        resultHandler

    override fun getViewModel(): RegisterViewModel =
        viewModelHolder.value

    override fun onBeforeCreate() {
        binding.registerButton.isEnabled = true
        binding.registerButton.text =
            getString(
                2131951707
            )
    }

    override fun setupViews() {
        // All five fields share one watcher class. Only the last argument, 0 to 4 in the order the
        // fields are wired, tells them apart.
        binding.usernameInput.addTextChangedListener(
            RegisterTextWatcher(
            binding,
            this,
            0
        )
        )
        binding.countryInput.addTextChangedListener(
            RegisterTextWatcher(
            binding,
            this,
            1
        )
        )
        // phoneInput reads the layout's email field, so the watcher built with 2 follows the email
        // text.
        binding.phoneInput.addTextChangedListener(
            RegisterTextWatcher(
            binding,
            this,
            2
        )
        )
        binding.passwordInput.addTextChangedListener(
            RegisterTextWatcher(
            binding,
            this,
            3
        )
        )
        binding.confirmPasswordInput.addTextChangedListener(
            RegisterTextWatcher(
            binding,
            this,
            4
        )
        )
        binding.registerButton.setDebouncedClickListener(
            RegisterClickHandler(
            this,
            4
        )
        )

        // FROM_HTML_MODE_COMPACT needs API 24 or later. The string's markup becomes spans,
        // including link spans.
        val spanned =
            Html.fromHtml(
                getString(
                    2131951997
                ), Html.FROM_HTML_MODE_COMPACT
            )

        binding.termsText.apply {
            this.text = spanned
            // Without LinkMovementMethod the link spans would be drawn but would not respond to
            // taps.
            movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is ApiFailure -> {
                binding.emailLayout.error =
                    getString(
                        2131951723
                    )
            }

            is ValidationFailure -> {
                binding.usernameLayout.error =
                    getString(
                        2131951926
                    )
            }

            else -> super.handleError(
            throwable
        )
        }
    }

    override fun onNetworkRestored() {
        binding.registerButton.isEnabled = false
        binding.registerButton.text = getString(2131951763)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

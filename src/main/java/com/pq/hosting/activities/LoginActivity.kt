/*
 * Sign-in screen. setupViews attaches text watchers to the username and password fields and click
 * handlers to the sign-in, register and reset-password buttons, each built with this activity and
 * a fixed index. onBeforeCreate enables the sign-in button with its sign-in label, and
 * onNetworkRestored disables it with a loading label. An ActionException becomes a fill-details
 * toast, while other errors go to the base handling.
 */
package com.pq.hosting.activities

import app.account.BaseViewModel
import app.account.LoginViewModel
import app.actions.ActionException
import com.pq.hosting.databinding.ActivityLoginBinding as LoginActivityBinding
import app.ui.BaseActivity
import app.ui.FieldTextWatcher
import app.ui.LoginBindingFactory
import app.ui.LoginClickHandler
import app.util.bindClick
import app.util.showToast
import com.pq.hosting.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {
    @get:JvmName("typedBinding") private val binding get() = getBinding() as LoginActivityBinding
    // The layout's id is email_input.
    private val LoginActivityBinding.usernameInput get() = emailInput

    companion object {
        const val REQUEST_FLAG: Int = 0
    }

    /**
     * Koin resolves the view model on the first getViewModel call, not when the activity is
     * constructed.
     */
    private val viewModelLazy: Lazy<LoginViewModel> = viewModel()
    override fun getViewModel(): LoginViewModel = viewModelLazy.value

    override fun bindingInflater() = LoginBindingFactory.INSTANCE
    override fun viewModelBinder() = LoginClickHandler(this, 0)

    override fun onBeforeCreate() {
        binding.loginButton.isEnabled = true
        binding.loginButton.text = getString(R.string.sign_in)
    }

    override fun setupViews() {
        binding.run {
            // The two watchers share the binding and differ only by index: 0 for the username
            // field and 1 for the password field.
            usernameInput.addTextChangedListener(FieldTextWatcher(binding, this@LoginActivity, 0))
            passwordInput.addTextChangedListener(FieldTextWatcher(binding, this@LoginActivity, 1))
            loginButton.bindClick(LoginClickHandler(this@LoginActivity, 1))
            registerButton.bindClick(LoginClickHandler(this@LoginActivity, 2))
            resetPasswordButton.bindClick(M6.c_2(binding, 1, this@LoginActivity))
        }
    }

    override fun handleError(throwable: Throwable) = when (throwable) {
        is ActionException -> showToast(getString(R.string.fill_details))
        else -> super.handleError(throwable)
    }

    override fun onNetworkRestored() {
        binding.loginButton.isEnabled = false
        binding.loginButton.text = getString(R.string.loading)
    }
}

package com.pq.hosting.activities

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.actions.AuthApi
import app.storage.PreferencesStore
import com.pq.hosting.R
import com.pq.hosting.databinding.ActivityPasswordRecoveryBinding
import com.pq.hosting.databinding.ActivityPasswordResetBinding
import com.pq.hosting.databinding.ActivityRegisterBinding
import com.pq.hosting.domain.model.requests.LoginRequest
import com.pq.hosting.domain.model.requests.PasswordResetRequest
import com.pq.hosting.domain.model.requests.RegisterRequest
import com.pq.hosting.stub.BackendServer
import kotlinx.coroutines.runBlocking
import com.pq.hosting.click
import com.pq.hosting.nextStarted
import com.pq.hosting.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Issue 7: register, request a password reset and set a new password, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryFlowTest {
    private lateinit var server: BackendServer

    /**
     * A getter, so each use reads the Koin of the current test's application.
     */
    private val store get() = KoinJavaComponent.get<PreferencesStore>(PreferencesStore::class.java)

    /** An API client of its own, so the test's calls leave the app's session alone. */
    private val api get() = AuthApi(PreferencesStore(RuntimeEnvironment.getApplication().getSharedPreferences("test-client", Context.MODE_PRIVATE)))

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; baseUrl() reports the address in use.
        server = BackendServer.start(0)
        // Set before any screen is built, and cleared in tearDown so no later test inherits this
        // server's address.
        System.setProperty("hosting.api.url", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("hosting.api.url")
    }

    private fun fillRegisterForm(binding: ActivityRegisterBinding, email: String, confirm: String) {
        binding.usernameInput.setText("Ann Example")
        binding.emailInput.setText(email)
        binding.passwordInput.setText("secret-pass")
        binding.confirmPasswordInput.setText(confirm)
    }

    @Test
    fun aMismatchedConfirmationShowsThatErrorAndSendsNothing() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val binding = activity.getBinding() as ActivityRegisterBinding
        // The country field fills in asynchronously; the form is filled only once it has a value.
        waitUntil { binding.countryInput.text.isNotEmpty() }
        fillRegisterForm(binding, "ann@example.org", "other-pass")
        click(binding.registerButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.passwords_do_not_match), binding.repeatPasswordInput.error)
        // No user on the server shows the request was never sent.
        assertNull(server.userId("ann@example.org"))
    }

    @Test
    fun aRegisteredAccountCanLogIn() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val binding = activity.getBinding() as ActivityRegisterBinding
        waitUntil { binding.countryInput.text.isNotEmpty() }
        assertEquals("United States", binding.countryInput.text.toString())
        fillRegisterForm(binding, "ann@example.org", "secret-pass")
        click(binding.registerButton)
        var next: String? = null
        // The lambda both records the started screen and ends the wait; nextStarted consumes the
        // intent, so it is kept in next.
        waitUntil { next = nextStarted(activity); next != null }
        assertEquals(StartActivity::class.java.name, next)
        assertEquals(activity.getString(R.string.verify_email), ShadowToast.getTextOfLatestToast())
        assertNotNull(store.currentSession())
        // Logging in through the separate client proves the account exists on the server without
        // touching the app's session.
        assertTrue(runBlocking { api.login(LoginRequest("ann@example.org", "secret-pass", null)) }.isSuccess)
    }

    @Test
    fun aResetRequestChecksTheEmailThenReachesTheBackend() {
        // The account is created through the API directly; only the reset screen is under test.
        runBlocking { api.register(RegisterRequest("ann@example.org", "secret-pass", "Ann", 4)).getOrThrow() }
        val activity = Robolectric.buildActivity(PasswordResetActivity::class.java).setup().get()
        val binding = activity.getBinding() as ActivityPasswordResetBinding
        click(binding.submitButton)
        // An empty email fails locally with field_required, and no reset secret exists on the
        // server.
        assertEquals(activity.getString(R.string.field_required), binding.resetEmailLayout.error)
        assertNull(server.resetSecret("ann@example.org"))
        binding.resetEmailInput.setText("ann@example.org")
        // Typing clears the field error before the next submit.
        assertNull(binding.resetEmailLayout.error)
        click(binding.submitButton)
        // Waits for any toast, then checks it is the success text with the address formatted in.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.reset_link_sent, "ann@example.org"), ShadowToast.getTextOfLatestToast())
        assertNotNull(server.resetSecret("ann@example.org"))
    }

    @Test
    fun theEmailedSecretSetsANewPasswordThatLogsIn() {
        runBlocking {
            api.register(RegisterRequest("ann@example.org", "secret-pass", "Ann", 4)).getOrThrow()
            api.resetPassword(PasswordResetRequest("ann@example.org")).getOrThrow()
        }
        // The path and query carry the server's own user id and reset secret, as the emailed link
        // would.
        val query = "recover?userid=${server.userId("ann@example.org")}&secret=${server.resetSecret("ann@example.org")}"
        val packages = RuntimeEnvironment.getApplication().packageManager
        // A link on another host must not resolve to any activity.
        assertNull(packages.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/$query")), 0))
        // BROWSABLE is added so the match is the one a link opened from a browser would get.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.example/$query")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The class comes from resolution, so the intent filter must name a screen; the !! throws
        // if none matches.
        intent.setClassName(RuntimeEnvironment.getApplication(), packages.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(PasswordRecoveryActivity::class.java, intent).setup().get()
        val binding = activity.getBinding() as ActivityPasswordRecoveryBinding
        binding.passwordEdit.setText("brand-new-pass")
        binding.resetPasswordEdit.setText("brand-new-pass")
        click(binding.submitButton)
        var next: String? = null
        waitUntil { next = nextStarted(activity); next != null }
        assertEquals(StartActivity::class.java.name, next)
        assertEquals(activity.getString(R.string.otp_send_error_message), ShadowToast.getTextOfLatestToast())
        assertNotNull(store.currentSession())
        // The new password logs in through the separate client, so the reset reached the server.
        assertTrue(runBlocking { api.login(LoginRequest("ann@example.org", "brand-new-pass", null)) }.isSuccess)
    }
}

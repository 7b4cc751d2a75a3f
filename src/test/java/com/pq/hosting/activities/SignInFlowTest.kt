package com.pq.hosting.activities

import android.app.Application
import android.content.Context
import android.os.Looper
import app.actions.AuthApi
import app.storage.PreferencesStore
import com.pq.hosting.R
import com.pq.hosting.databinding.ActivityLoginBinding
import com.pq.hosting.domain.model.requests.RegisterRequest
import com.pq.hosting.stub.BackendServer
import kotlinx.coroutines.runBlocking
import com.pq.hosting.click
import com.pq.hosting.nextStarted
import com.pq.hosting.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicInteger

/** Issue 6: the start screen's routes, onboarding, and sign in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    private lateinit var server: BackendServer

    /**
     * A getter, so each use reads the Koin of the current test's application.
     */
    private val store get() = KoinJavaComponent.get<PreferencesStore>(PreferencesStore::class.java)

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("hosting.api.url", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("hosting.api.url")
    }

    @Test
    fun theStartScreenOpensOnboardingThenSignInThenTheMainScreen() {
        // With nothing stored the start screen routes to onboarding; each later build adds one
        // stored value and expects the next route.
        assertEquals(OnboardingActivity::class.java.name, nextStarted(Robolectric.buildActivity(StartActivity::class.java).setup().get()))
        store.preferences.edit().putBoolean("com.pq.hosting.show.onboarding", false).commit()
        assertEquals(LoginActivity::class.java.name, nextStarted(Robolectric.buildActivity(StartActivity::class.java).setup().get()))
        // The token alone routes to the main screen; no user object is stored.
        store.preferences.edit().putString("com.pq.hosting.token", "session").commit()
        assertEquals(MainActivity::class.java.name, nextStarted(Robolectric.buildActivity(StartActivity::class.java).setup().get()))
    }

    @Test
    fun theLastOnboardingPageClearsTheFlagAndOpensSignIn() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val binding = activity.binding
        // The first tap moves one page; the pager is then set to index 3, which the test treats as
        // the last page.
        click(binding.actionButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPager.currentItem)
        binding.viewPager.setCurrentItem(3, false)
        shadowOf(Looper.getMainLooper()).idle()
        click(binding.actionButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, nextStarted(activity))
        assertFalse(store.preferences.getBoolean("com.pq.hosting.show.onboarding", true))
    }

    @Test
    fun anEmptyOrMalformedEmailShowsTheFieldErrorAndSendsNothing() {
        val listener = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 300 }
        val connections = AtomicInteger()
        // Any exception, including the one close() causes in accept(), ends the loop.
        val thread = Thread { try { while (true) { listener.accept().close(); connections.incrementAndGet() } } catch (e: Exception) {} }.apply { start() }
        // Points the app at this socket, overriding the address set in setUp.
        System.setProperty("hosting.api.url", "http://127.0.0.1:${listener.localPort}/")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.getBinding() as ActivityLoginBinding
        binding.passwordInput.setText("secret-pass")
        click(binding.loginButton)
        // An empty email is caught locally with field_required.
        assertEquals(activity.getString(R.string.field_required), binding.emailLayout.error)
        binding.emailInput.setText("not-an-email")
        // Editing the email clears the error before the next try.
        assertNull(binding.emailLayout.error)
        click(binding.loginButton)
        assertEquals(activity.getString(R.string.invalid_email), binding.emailLayout.error)
        // Half a second gives any request that was sent time to connect before the socket closes.
        Thread.sleep(500)
        // Closing first makes accept() throw, so join() returns.
        listener.close(); thread.join()
        assertEquals(0, connections.get())
        assertNull(nextStarted(activity))
    }

    @Test
    fun goodDetailsOpenTheMainScreenAndAWrongPasswordShowsTheError() {
        val context = RuntimeEnvironment.getApplication()
        // Registered through a client with its own preferences file, so the app's session starts
        // empty.
        runBlocking { AuthApi(PreferencesStore(context.getSharedPreferences("seed", Context.MODE_PRIVATE))).register(RegisterRequest("ann@example.org", "secret-pass", "Ann", 4)).getOrThrow() }
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.getBinding() as ActivityLoginBinding
        binding.emailInput.setText("ann@example.org")
        binding.passwordInput.setText("wrong-pass")
        click(binding.loginButton)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // A wrong password shows fill_details and stores no session.
        assertEquals(activity.getString(R.string.fill_details), ShadowToast.getTextOfLatestToast())
        assertNull(store.currentSession())
        binding.passwordInput.setText("secret-pass")
        click(binding.loginButton)
        var next: String? = null
        waitUntil { next = nextStarted(activity); next != null }
        assertEquals(MainActivity::class.java.name, next)
        // The stored user carries the real name sent at registration.
        assertEquals("Ann", store.getUser()!!.realName)
    }
}

package app.actions

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.storage.PreferencesStore
import com.pq.hosting.domain.model.requests.LoginRequest
import com.pq.hosting.domain.model.requests.RegisterRequest
import com.pq.hosting.stub.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthApiTest {
    private lateinit var server: BackendServer
    private lateinit var store: PreferencesStore
    private lateinit var api: AuthApi

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("hosting.api.url", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        store = PreferencesStore(context.getSharedPreferences("auth-test", Context.MODE_PRIVATE))
        api = AuthApi(store)
    }

    @After
    fun tearDown() {
        // Clearing the property after stopping keeps the next test from reaching a stopped server.
        server.stop()
        System.clearProperty("hosting.api.url")
    }

    private fun registerAndLogin() = runBlocking {
        // Only register is asserted here. If login fails, getOrThrow fails the test with the
        // server's error.
        assertTrue(api.register(RegisterRequest("ann@example.org", "secret-pass", "Ann", 1)).isSuccess)
        api.login(LoginRequest("ann@example.org", "secret-pass", null)).getOrThrow()
    }

    @Test
    fun registerThenLoginStoresTheToken() {
        registerAndLogin()
        assertNotNull(store.currentSession())
    }

    @Test
    fun accountInfoAndSubscriptionsComeForTheSession() = runBlocking {
        registerAndLogin()
        assertEquals("Ann", api.fetchUser().getOrThrow().realName)
        assertEquals("ann@example.org", store.getUser()!!.email)
        assertEquals(emptyList<Any>(), api.getSubscriptions().getOrThrow())
    }

    @Test
    fun wrongPasswordAndMissingTokenAreTheFailuresTheScreensHandle() = runBlocking {
        // Bob registers but never logs in. A wrong password must leave no session, and the user
        // fetch must then be unauthorized.
        api.register(RegisterRequest("bob@example.org", "secret-pass", "Bob", 1)).getOrThrow()
        assertTrue(api.login(LoginRequest("bob@example.org", "wrong-pass", null)).exceptionOrNull() is ActionException)
        assertNull(store.currentSession())
        assertTrue(api.fetchUser().exceptionOrNull() is UnauthorizedException)
    }

    @Test
    fun aTrialIsGrantedOnceWithItsServers() = runBlocking {
        registerAndLogin()
        assertTrue(api.getTrialItem().isSuccess)
        // single throws unless the trial left exactly one subscription.
        val subscription = api.getSubscriptions().getOrThrow().single()
        assertTrue(api.getServers(subscription.uuid).getOrThrow().isNotEmpty())
        val second = api.getTrialItem().exceptionOrNull()
        assertTrue(second is ServerException && second.message == "TRIAL_ALREADY_USED")
    }
}

package com.pq.hosting.fragments

import app.actions.AuthApi
import app.storage.PreferencesStore
import com.pq.hosting.R
import com.pq.hosting.activities.MainActivity
import com.pq.hosting.click
import com.pq.hosting.domain.ServerConfig
import com.pq.hosting.signInAnn
import com.pq.hosting.stub.BackendServer
import com.pq.hosting.waitUntil
import androidx.lifecycle.Observer
import events.ConnectionEventBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Home: the first-time setup of a signed-in account, and starting a trial (issue 20). */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("hosting.api.url", server.baseUrl())
        // The bus is one for the process: home screens that earlier tests left open would take its events.
        val bus = ConnectionEventBus.events.value
        // LiveData offers no public list of its observers, so the private mObservers map is read
        // by reflection. The field name must match the library's internals.
        ReflectionHelpers.getField<Iterable<Map.Entry<Observer<Any?>, Any>>>(bus, "mObservers").map { it.key }.forEach { bus.removeObserver(it) }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("hosting.api.url")
    }

    private fun openHome(): HomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host can hold other children, so the first HomeFragment is picked out.
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    /** The servers the home lists, as the subscription ids they belong to. */
    private fun listed(home: HomeFragment) = home.adapter.currentList.map { (it as ServerConfig).subscriptionId }.toSet()

    /**
     * Comparing ids as sets ignores order and duplicates.
     */
    private fun subscriptionIds(api: AuthApi) = runBlocking { api.getSubscriptions().getOrThrow().map { it.uuid }.toSet() }

    @Test
    fun aSignedInHomeShowsTheSubscriptionTheBackendHoldsWithoutARefresh() {
        // The trial exists before the home opens, so the home's first load alone must show it,
        // with no refresh.
        val api = runBlocking { signInAnn().also { it.getTrialItem().getOrThrow() } }
        val home = openHome()
        waitUntil { listed(home).isNotEmpty() }
        assertEquals(subscriptionIds(api), listed(home))
        // The home sets this flag once its first-time setup is done.
        assertTrue(get<PreferencesStore>(PreferencesStore::class.java).preferences.getBoolean("com.pq.hosting.is.configured", false))
    }

    @Test
    fun aTrialStartedOnTheHomeShowsItsServersAndASecondIsRefused() {
        val api = runBlocking { signInAnn() }
        val home = openHome()
        click(home.binding.startTrialCard)
        waitUntil { listed(home).isNotEmpty() }
        assertEquals(subscriptionIds(api), listed(home))

        // A second trial for the same account is refused, and the toast shows the backend's code
        // as it is.
        click(home.binding.startTrialCard)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("TRIAL_ALREADY_USED", ShadowToast.getTextOfLatestToast())
    }
}

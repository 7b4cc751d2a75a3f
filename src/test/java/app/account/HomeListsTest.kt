package app.account

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.actions.AuthApi
import app.network.ServerRepository
import app.storage.PreferencesStore
import app.store.SelectedServerStore
import app.ui.fragments.HomeFragmentObserver
import app.ui2.ServerClickHandler
import com.google.gson.Gson
import com.pq.hosting.activities.MainActivity
import com.pq.hosting.databinding.ItemServerBinding
import com.pq.hosting.domain.EConfigType
import com.pq.hosting.domain.ServerConfig
import com.pq.hosting.domain.SubscriptionItem
import com.pq.hosting.domain.model.requests.LoginRequest
import com.pq.hosting.domain.model.requests.RegisterRequest
import com.pq.hosting.fragments.HomeFragment
import com.pq.hosting.stub.BackendServer
import com.tencent.mmkv.MMKV
import event.DataEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeListsTest {
    private lateinit var server: BackendServer
    private lateinit var store: PreferencesStore
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        // The property is set before any AuthApi is built and cleared in tearDown, so later tests
        // do not reach this server.
        server = BackendServer.start(0)
        System.setProperty("hosting.api.url", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        // MMKV must be initialized before anything opens an MMKV store, such as
        // ServerRepository.serverStore.
        MMKV.initialize(context)
        // A separate preferences file keeps this test's session apart from the app's own store.
        store = PreferencesStore(context.getSharedPreferences("home-test", Context.MODE_PRIVATE))
        val api = AuthApi(store)
        runBlocking {
            api.register(RegisterRequest("ann@example.org", "secret-pass", "Ann", 1)).getOrThrow()
            api.login(LoginRequest("ann@example.org", "secret-pass", null)).getOrThrow()
        }
        viewModel = MainViewModel(store, api)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("hosting.api.url")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> event(live: androidx.lifecycle.LiveData<*>): T {
        ShadowLooper.idleMainLooper() // the jobs postValue to the main looper
        // Reads the latest event without marking it handled, so it can be read again.
        return (live.value as DataEvent<T>).content
    }

    /** Stores the subscriptions and their servers as the home observer does, then reloads the lists. */
    private fun storeLists(): List<SubscriptionItem> = runBlocking {
        // The list job posts subscriptions to successLive. Each server job posts that
        // subscription's servers to navigationLive.
        FetchListJob(viewModel, null).invoke(this).getOrThrow()
        val subscriptions = event<List<SubscriptionItem>>(viewModel.successLive)
        for (subscription in subscriptions) {
            ServerRepository.saveSubscription(subscription)
            SelectedServerStore.setSelectedSubscription(subscription.uuid)
            SearchListJob(viewModel, subscription.uuid, null).invoke(this).getOrThrow()
            for (config in event<List<ServerConfig>>(viewModel.navigationLive)) {
                (ServerRepository.serverStore.value as MMKV).encode(config.id, Gson().toJson(config))
            }
        }
        viewModel.loadLists()
        ShadowLooper.idleMainLooper()
        subscriptions
    }

    @Test
    fun startingATrialAddsItsSubscriptionAndServersToTheHomeLists() {
        // A fresh account has no subscriptions, so the trial is the only one afterwards.
        assertTrue(storeLists().isEmpty())
        runBlocking { FetchTrialJob(viewModel, null).invoke(this).getOrThrow() }
        val subscriptions = storeLists()
        assertEquals(1, subscriptions.size)
        assertTrue(subscriptions[0].trial)
        assertEquals(true, (viewModel.hasItemsStore.value as androidx.lifecycle.LiveData<*>).value)
        val servers = (viewModel.itemsStore.value as androidx.lifecycle.LiveData<*>).value as List<*>
        assertTrue(servers.isNotEmpty())
        assertTrue(servers.all { (it as ServerConfig).subscriptionId == subscriptions[0].uuid })
    }

    @Test
    fun aTrialSubscriptionRefusesAServerThatDoesNotAllowTrial() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.pq.hosting.R.style.Theme_Hosting)
        val binding = ItemServerBinding.inflate(LayoutInflater.from(context))
        val config = ServerConfig(EConfigType.TROJAN).apply { id = "refused-s1"; name = "Frankfurt"; trial = false }
        val before = SelectedServerStore.getSelectedServerId() // the store may hold other tests' pick
        // The config does not allow trial, so the click must show the toast and leave the stored
        // selection unchanged.
        ServerClickHandler(true, config.isTrialAllowed(), null, config, binding).invoke(binding.serverCard)
        assertEquals("Frankfurt is not available with a trial subscription", ShadowToast.getTextOfLatestToast())
        assertEquals(before, SelectedServerStore.getSelectedServerId())
    }

    /** Needs the app's Koin modules (MainApplication) to start MainActivity. */
    @Test
    fun pickingAServerStoresItAsTheSelectedOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(com.pq.hosting.R.id.nav_host_fragment)!!
        val home = host.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val config = ServerConfig(EConfigType.TROJAN).apply { id = "s2"; name = "Paris"; trial = true }
        // The config allows trial, so the pick goes through and s2 becomes the selection.
        HomeFragmentObserver(home, 14).invoke(config)
        assertEquals("s2", SelectedServerStore.getSelectedServerId())
    }
}

package com.pq.hosting.fragments

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.account.HistoryViewModel
import app.account.MainViewModel
import app.actions.AuthApi
import app.storage.PreferencesStore
import app.ui.ClickListener
import app.ui.fragments.AboutClickListener
import app.ui.fragments.ConfirmClickListener
import com.pq.hosting.R
import com.pq.hosting.activities.MainActivity
import com.pq.hosting.activities.StartActivity
import com.pq.hosting.databinding.FragmentAccountBinding
import com.pq.hosting.stub.BackendServer
import database.HistoryRecord
import kotlinx.coroutines.runBlocking
import com.pq.hosting.signInAnn
import com.pq.hosting.waitUntil
import app.actions.ServerRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account, history and about screens; log out and delete the account (issue 10). */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and every test gets a fresh backend.
        server = BackendServer.start(0)
        // The app reads this property for its API address, so it must be set before signing in.
        System.setProperty("hosting.api.url", server.baseUrl())
        runBlocking {
            val api = signInAnn()
            // The user and the trial are fetched here so the account screen has a name and a plan
            // to show.
            api.fetchUser().getOrThrow()
            api.getTrialItem().getOrThrow()
        }
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property stops later tests from reaching a stopped server.
        System.clearProperty("hosting.api.url")
    }

    /**
     * This hosts one fragment alone in a plain activity, outside MainActivity's navigation.
     */
    private fun <F : androidx.fragment.app.Fragment> show(fragment: F): Pair<AppCompatActivity, F> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity's views.
        controller.get().setTheme(R.style.Theme_Hosting)
        val activity = controller.setup().get()
        // commitNow makes the view exist before show returns, and the idle runs the work posted
        // while it was created.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun accountScreenShowsTheUserAndPlan() {
        // The first backend subscription is saved locally, and the plan button reads it from
        // there.
        app.network.ServerRepository.saveSubscription(get<AuthApi>(AuthApi::class.java).let { runBlocking { it.getSubscriptions().getOrThrow().first() } })
        val (_, fragment) = show(AccountFragment())
        val binding = fragment.requireBinding() as FragmentAccountBinding
        assertEquals("Ann", binding.userName.text.toString())
        assertEquals("ann@example.org", binding.userEmail.text.toString())
        assertTrue(binding.planButton.text.toString().contains("TRIAL"))
    }

    @Test
    fun logOutClearsTheSessionAndOpensTheStartScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.logout()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(get<PreferencesStore>(PreferencesStore::class.java).getAuthToken())
        // Logging out must leave the session and start the start screen.
        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun deleteAccountRemovesTheAccountFromTheBackend() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        host.navController.navigate(R.id.account_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The home stays on the back stack without its view, and lets its binding go.
        assertTrue(home.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.CREATED && home.view == null)
        assertTrue(runCatching { home.requireBinding() }.isFailure)
        val fragment = host.childFragmentManager.primaryNavigationFragment as AccountFragment
        // With argument 1 the listener takes the delete path, as the backend assertion below
        // shows.
        ConfirmClickListener(fragment, 1).onClick(null, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The pattern is idle, wait, idle. The sleep lets background work finish, and the second
        // idle runs what it posted back.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // A null id means the backend no longer knows the account.
        assertNull(server.userId("ann@example.org"))
    }

    @Test
    fun theCardShowsTheLatestSessionTheListTheEarlierOnesAndClearEmptiesBoth() {
        // as the VPN service records each session
        val sessions = get<ServerRepository>(ServerRepository::class.java)
        runBlocking {
            // Both rows are active. Only the later start, Frankfurt, should reach the card, and
            // Paris should move to the list.
            sessions.insertHistory(HistoryRecord("a", 60, "Paris", "fr", 1_000, 61_000, 10, 20, true)).getOrThrow()
            sessions.insertHistory(HistoryRecord("b", 60, "Frankfurt", "de", 2_000, 62_000, 10, 20, true)).getOrThrow()
        }
        val (_, fragment) = show(HistoryFragment())
        val vm = fragment.viewModel.value as HistoryViewModel
        fun remarks(list: Any?) = (list as List<*>).map { (it as com.pq.hosting.domain.model.History).remarks }
        // The model loads asynchronously, so reading before a value arrives would see null.
        waitUntil { vm.historyList.value != null }
        assertEquals(listOf("Frankfurt"), remarks(vm.historyList.value))
        assertEquals(listOf("Paris"), remarks(vm.statusLive.value))
        // Here ClickListener with 1 is the clear action, as the emptied lists below show.
        ClickListener(1, fragment).onClick(null, 0)
        waitUntil { remarks(vm.historyList.value).isEmpty() && remarks(vm.statusLive.value).isEmpty() }
        assertEquals(emptyList<String>(), remarks(vm.historyList.value) + remarks(vm.statusLive.value))
    }

    @Test
    fun aSignedInScreenSubscribesTheDeviceAndSignOutUnsubscribesIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Registering the device happens in the background after the screen starts.
        waitUntil { server.devices("ann@example.org").isNotEmpty() }
        // The registered device is exactly the push token kept in preferences.
        assertEquals(setOf(get<PreferencesStore>(PreferencesStore::class.java).preferences.getString("com.pq.hosting.fire.base.token", null)),
            server.devices("ann@example.org"))
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment
        host.navController.navigate(R.id.account_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        // Argument 0 is sign-out here, and it must unsubscribe the device.
        ConfirmClickListener(host.childFragmentManager.primaryNavigationFragment as AccountFragment, 0).onClick(null, 0)
        waitUntil { server.devices("ann@example.org").isEmpty() }
        assertEquals(emptySet<String>(), server.devices("ann@example.org"))
    }

    @Test
    fun aboutOpensFromTheBottomBarAndItsLinkOpensAViewIntentForItsUrl() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.getBinding() as com.pq.hosting.databinding.ActivityMainBinding).navigation.selectedItemId = R.id.about_fragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragment = host.childFragmentManager.primaryNavigationFragment as AboutFragment
        // Item 1 is the support link, as the intent asserted below shows.
        AboutClickListener(fragment, 1).invoke(android.widget.LinearLayout(activity))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(activity.getString(R.string.support_link), next.dataString)
    }
}

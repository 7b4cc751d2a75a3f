package com.pq.hosting.service

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.room.Room
import app.actions.ServerRepository
import app.service.ServiceCommands
import app.network.ServerRepository as ServerStores
import app.store.SelectedServerStore
import app.ui.fragments.HomeActivityResultListener
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pq.hosting.ShadowVpnServiceBuilder
import com.pq.hosting.activities.SettingsActivity
import com.pq.hosting.R
import com.pq.hosting.activities.MainActivity
import com.pq.hosting.activities.VpnSwitchActivity
import com.pq.hosting.database.StarkDataBase
import com.pq.hosting.domain.EConfigType
import com.pq.hosting.domain.ServerConfig
import com.pq.hosting.domain.V2rayConfig.OutboundBean
import com.pq.hosting.domain.V2rayConfig.OutboundBean.OutSettingsBean
import com.pq.hosting.fragments.HomeFragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The history DAO is swapped for an in-memory one (Koin is MainApplication's when it runs).
@RunWith(RobolectricTestRunner::class)
class VpnServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own empty database.
     * Main-thread queries are allowed so the test can poll it directly.
     */
    private val db by lazy { Room.inMemoryDatabaseBuilder(app, StarkDataBase::class.java).allowMainThreadQueries().build() }

    @Before
    fun setUp() {
        MMKV.initialize(app)
        // Koin is started only when nothing has started it yet, so loadKoinModules below always
        // has a context.
        if (GlobalContext.getOrNull() == null) startKoin { }
        // Loaded after any modules the app loaded, so this ServerRepository, backed by the
        // in-memory history, replaces theirs.
        loadKoinModules(module { single { ServerRepository(db.HistoryStore()) } })
        // Server s1 is stored and then selected, so every connect in these tests has a server to
        // build its config from.
        val server = ServerConfig(EConfigType.TROJAN, OutboundBean("trojan", OutSettingsBean(servers = listOf(
            OutSettingsBean.ServersBean().apply { host = "127.0.0.1"; port = 1 })))).apply { id = "s1"; name = "Frankfurt"; location = "DE" }
        // Through the app's own stores, as the service reads them.
        (ServerStores.serverStore.value as MMKV).encode("s1", Gson().toJson(server))
        SelectedServerStore.setSelectedServerId("s1")
    }

    @After
    fun tearDown() {
        // point is shared by every test, so the core is stopped here to keep a running state from
        // leaking into the next test.
        V2RayServiceManager.point.stop()
        stopKoin()
    }

    /**
     * Codes of all activity broadcasts sent so far, oldest first. A broadcast with no code extra
     * counts as 0.
     */
    private fun codes() = shadowOf(app).broadcastIntents.filter { it.action == ServiceCommands.ACTION_ACTIVITY }
        .map { it.getIntExtra(ServiceCommands.KEY, 0) }

    /** Runs the service the way the system would for the intent the app started it with. */
    private fun runStartedService(): ServiceController<V2RayVpnService> {
        // Robolectric only records the start request. This takes it from the queue, checks that it
        // is for V2RayVpnService, and runs it with flags 0 and start id 1.
        val started = shadowOf(app).nextStartedService
        assertEquals(V2RayVpnService::class.java.name, started.component?.className)
        return Robolectric.buildService(V2RayVpnService::class.java, started).create().startCommand(0, 1)
    }

    /**
     * Throws when the nav host's first child is not a HomeFragment.
     */
    private fun home(activity: MainActivity): HomeFragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as HomeFragment

    private fun indicator(home: HomeFragment) = (home.requireView().findViewById<TextView>(R.id.first_indicator)).text.toString()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun consentGivenConnectStartsServiceAndHomeShowsConnected() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Hands RESULT_OK straight to the listener, standing for the user's answer to the system's
        // VPN consent dialog.
        HomeActivityResultListener(home(activity)).onActivityResult(ActivityResult(Activity.RESULT_OK, null))
        runStartedService()
        // Lets the service's broadcasts reach the home screen before its text is read.
        ShadowLooper.idleMainLooper()
        assertTrue(V2RayServiceManager.point.getIsRunning())
        assertEquals(app.getString(R.string.connected), indicator(home(activity)))
        // The tap cards name what their tap does, not the connection's state.
        assertEquals(listOf(app.getString(R.string.home_info_title)), texts(home(activity).binding.connectionInfo.root))
        assertEquals(listOf(app.getString(R.string.select_server)), texts(home(activity).binding.ipInfo.root))
    }

    @Test
    fun disconnectStopsServiceAndHomeShowsDisconnected() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home(activity).startVpnService()
        val service = runStartedService()
        ShadowLooper.idleMainLooper()
        // the connect button while running sends code 4
        ServiceCommands.send(activity, ServiceCommands.ACTION_SERVICE, ServiceCommands.STOP, "")
        ShadowLooper.idleMainLooper()
        assertFalse(V2RayServiceManager.point.getIsRunning())
        // The service must stop itself on STOP, not merely stop the core.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertEquals(app.getString(R.string.disconnected), indicator(home(activity)))
    }

    @Test
    fun theStoredSettingsShapeTheCoreConfigAndTheTunnel() {
        // as the settings, routing and per-app screens store them, with the settings screen mirroring them
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        fun connect(): JsonObject {
            // Each call starts and runs a new service, then reads back the JSON config the core
            // was given.
            app.startForegroundService(Intent(app, V2RayVpnService::class.java))
            runStartedService()
            return JsonParser.parseString(V2RayServiceManager.point.config).asJsonObject
        }
        // The values are committed before connect, so the service builds its config from them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_remote_dns", "9.9.9.9")
            .putString("pref_http_port", "10819").putBoolean("pref_local_dns_enabled", true)
            .putString("pref_v2ray_routing_agent", "domain:example.com, 10.0.0.0/8").putString("pref_v2ray_routing_blocked", "geosite:category-ads-all")
            .putBoolean("pref_per_app_proxy", true).putStringSet("pref_per_app_proxy_set", setOf(app.packageName, "org.gone.app")).commit()
        val config = connect()

        assertEquals("""["9.9.9.9","8.8.8.8"]""", config["dns"].asJsonObject["servers"].toString())
        // socks keeps 10808, http takes the stored 10819, and dns-in is present because local DNS
        // is on.
        assertEquals(listOf("socks" to 10808, "http" to 10819, "dns-in" to 10853),
            config["inbounds"].asJsonArray.map { it.asJsonObject["tag"].asString to it.asJsonObject["port"].asInt })
        // The dns-in rule comes first. The agent entry is split into a domain rule and an ip rule,
        // and the blocked entry comes last.
        assertEquals("""[{"type":"field","inboundTag":["dns-in"],"outboundTag":"dns-out"},""" +
            """{"type":"field","outboundTag":"proxy","domain":["domain:example.com"]},{"type":"field","outboundTag":"proxy","ip":["10.0.0.0/8"]},""" +
            """{"type":"field","outboundTag":"block","domain":["geosite:category-ads-all"]}]""", config["routing"].asJsonObject["rules"].toString())
        // only the picked app that is installed
        assertEquals(listOf(app.packageName), ShadowVpnServiceBuilder.allowed)

        // The first service is stopped before the settings change, so the next connect starts from
        // scratch.
        ServiceCommands.send(app, ServiceCommands.ACTION_SERVICE, ServiceCommands.STOP, "")
        ShadowLooper.idleMainLooper()
        // With bypass on, the same picked apps become the disallowed list and no allowed list is
        // set.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_bypass_apps", true)
            .putString("pref_routing_domain_strategy", "IPIfNonMatch").commit()
        assertEquals("IPIfNonMatch", connect()["routing"].asJsonObject["domainStrategy"].asString)
        assertEquals(listOf(app.packageName), ShadowVpnServiceBuilder.disallowed)
        assertEquals(null, ShadowVpnServiceBuilder.allowed)
    }

    @Test
    fun quickToggleStopsRunningVpnAndSessionIsRecorded() {
        app.startForegroundService(Intent(app, V2RayVpnService::class.java))
        runStartedService()
        assertEquals(ServiceCommands.START_SUCCESS, codes().last())
        // The expected row below is (Frankfurt, 4000 downloaded, 300 uploaded), so carry's first
        // argument counts as uploaded and its second as downloaded.
        V2RayServiceManager.point.carry(300, 4000)

        // Opening the switch while the VPN runs must stop it.
        Robolectric.buildActivity(VpnSwitchActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertFalse(V2RayServiceManager.point.getIsRunning())
        assertEquals(ServiceCommands.STOP_SUCCESS, codes().last())

        // the session row is written off the main thread, as the latest (active) session
        var rows = emptyList<Triple<String, Long, Long>>()
        // Polls up to 50 times, 50 ms apart (2.5 s in all), because the row is written off the
        // main thread.
        for (i in 0 until 50) {
            rows = db.query("SELECT remarks, downloaded, uploaded FROM history where isActive==1", null)
                .use { c -> List(c.count) { c.moveToPosition(it); Triple(c.getString(0), c.getLong(1), c.getLong(2)) } }
            if (rows.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf(Triple("Frankfurt", 4000L, 300L)), rows)
    }
}

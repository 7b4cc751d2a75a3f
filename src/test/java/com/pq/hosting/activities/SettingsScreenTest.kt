package com.pq.hosting.activities

import android.os.Looper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import com.pq.hosting.MainApplication
import com.pq.hosting.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Kept at construction and restored after each test, since the language test changes the JVM's
     * default locale.
     */
    private val systemLocale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(systemLocale)
    }

    @Test
    fun changedDnsReachesTheServiceStore() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        // A plain preference write with no UI click; the assertion needs it to reach MMKV.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pref_remote_dns", "9.9.9.9").commit()

        // SETTING is the MMKV store the value must land in.
        assertEquals("9.9.9.9", MMKV.mmkvWithID("SETTING").decodeString("pref_remote_dns"))
    }

    @Test
    fun theSettingsOpenTheGeoFilesAndTheLogViewer() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().first()
        // Flattens the preference tree depth first, since the titles searched for may sit inside
        // categories.
        fun all(group: PreferenceGroup): List<Preference> = (0 until group.preferenceCount).map { group.getPreference(it) }
            .flatMap { listOf(it) + if (it is PreferenceGroup) all(it) else emptyList() }
        for ((title, screen) in listOf(R.string.title_user_assets to UserAssetActivity::class.java, R.string.title_logcat to LogcatActivity::class.java)) {
            all(settings.preferenceScreen).first { it.title == activity.getString(title) }.performClick()
            // nextStartedActivity consumes the intent, so each pass checks the screen its own
            // click opened.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun languageChangeRecreatesTheScreenInIt() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val first = controller.get()

        PreferenceManager.getDefaultSharedPreferences(first).edit().putString("pref_language", "de").commit()
        // Idling runs the recreation the language change posted.
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation the controller returns the new instance, so it differs from the first.
        assertNotSame(first, controller.get())
        assertEquals("de", Locale.getDefault().language)
        assertEquals("de", controller.get().resources.configuration.locales[0].language)
        // A German string shows the resources switched, not only the locale.
        assertEquals("Einstellungen", controller.get().getString(R.string.title_settings))

        // Switching back to English checks the change works in both directions on the recreated
        // screen.
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putString("pref_language", "en").commit()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Settings", controller.get().getString(R.string.title_settings))
    }
}

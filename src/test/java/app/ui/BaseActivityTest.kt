package app.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import app.account.BaseViewModel
import app.account.SharedViewModel
import app.actions.NetworkStatus
import app.actions.ServerException
import app.actions.UnauthorizedException
import app.storage.PreferencesStore
import com.pq.hosting.activities.StartActivity
import com.pq.hosting.database.StarkDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /** The smallest screen built on BaseActivity: an empty frame and a view model with no state. */
    class PlainScreen : BaseActivity() {
        /**
         * Built directly rather than injected, so each screen instance gets its own view model.
         */
        private val model = SharedViewModel()

        /**
         * A bare FrameLayout as the root means the screen needs no layout resource of its own.
         */
        override fun bindingInflater(): Function1<LayoutInflater, ViewBinding> = { inflater ->
            val frame = FrameLayout(inflater.context)
            object : ViewBinding {
                override fun getRoot(): View = frame
            }
        }

        override fun getViewModel(): BaseViewModel = model

        override fun viewModelBinder(): Function1<BaseViewModel, Unit> = {}

        override fun setupViews() {}
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Needs Koin already started by the application's onCreate; GlobalContext.get() throws if it
     * is not.
     */
    private val prefs = org.koin.core.context.GlobalContext.get().get<PreferencesStore>().preferences


    private fun openScreen(): PlainScreen {
        val controller = Robolectric.buildActivity(PlainScreen::class.java)
        // Set on the unlaunched activity, before setup() runs onCreate: Material snackbars refuse
        // to inflate without a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    /** The text of the snackbar now on screen, or null. */
    private fun shownBar(screen: PlainScreen): String? {
        // A snackbar's show is posted to the main looper, so idling first lets a pending bar
        // appear before it is looked up.
        ShadowLooper.idleMainLooper()
        val textView = screen.window.decorView
            .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Null when no snackbar is attached, since no snackbar_text view is found then.
        return textView?.text?.toString()
    }

    @Test
    fun offlineBarWhenNetworkGoesAndOnlineBarWhenItComesBack() {
        val screen = openScreen()
        // While online from the start, an "available" report shows nothing.
        screen.handleNetworkStatus(NetworkStatus.Available)
        assertNull(shownBar(screen))

        screen.handleNetworkStatus(NetworkStatus.Unavailable)
        assertEquals(screen.getString(2131951703), shownBar(screen))
        // The offline bar stays until something replaces it.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(screen.getString(2131951703), shownBar(screen))

        screen.handleNetworkStatus(NetworkStatus.Available)
        assertEquals(screen.getString(2131951702), shownBar(screen))
    }

    @Test
    fun errorsFromTheViewModel() {
        // A stored token and user give the unauthorized path a session to clear; the last two
        // asserts check both keys are gone.
        prefs.edit().putString("com.pq.hosting.token", "t").putString("com.pq.hosting.user", "{}").apply()
        val screen = openScreen()

        // A server error shows its message; any other error shows nothing.
        screen.handleError(ServerException("Plan expired"))
        assertEquals("Plan expired", ShadowToast.getTextOfLatestToast())
        screen.handleError(IllegalStateException("quiet"))
        // Still one toast: the IllegalStateException added none.
        assertEquals(1, ShadowToast.shownToastCount())

        // A refused session signs the user out to the start screen with a fresh task.
        screen.handleError(UnauthorizedException())
        val started: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(StartActivity::class.java.name, started.component?.className)
        // Tested by bit, so other flags on the intent do not matter.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(screen.isFinishing)
        assertNull(prefs.getString("com.pq.hosting.token", null))
        assertNull(prefs.getString("com.pq.hosting.user", null))
    }
}

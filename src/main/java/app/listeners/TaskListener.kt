package app.listeners

import app.actions.AuthApi
import app.storage.PreferencesStore
import app.ui.BaseActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Completion listener; kind 10 keeps the messaging token a screen fetched in the app's preferences
 * ("com.pq.hosting.fire.base.token"), where the device (un)subscribe calls read it, and subscribes
 * the device with it while someone is signed in (sign-out unsubscribes it).
 */
class TaskListener(@JvmField val kind: Int, @JvmField val activity: BaseActivity) : OnCompleteListener<Any?> {

    /**
     * The task's result must be a String; any other type throws at the put below.
     */
    override fun onComplete(task: Task<Any?>) {
        // A failed fetch leaves the stored token as it was.
        if (!task.isSuccessful) {
            return
        }
        // The activity's lazy must hold a PreferencesStore, or this cast throws.
        val store = (activity.prefsLazy as Lazy<*>).value as PreferencesStore
        // commit, so the subscribe call below reads the new token.
        store.preferences.edit().putString("com.pq.hosting.fire.base.token", task.result as String).commit()
        // Signed out, the token is only stored and no request is made.
        if (store.currentSession() != null) {
            // Not in the screen's scope: a screen that routes on is gone before the call ends.
            CoroutineScope(Dispatchers.IO).launch { KoinJavaComponent.get<AuthApi>(AuthApi::class.java).getAppConfig() }
        }
    }
}

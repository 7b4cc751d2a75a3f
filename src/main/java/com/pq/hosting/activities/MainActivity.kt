package com.pq.hosting.activities

import android.content.Context
import android.content.IntentFilter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavOptions
import java.lang.ref.WeakReference
import app.account.MainViewModel
import app.sequence.ActionDispatcher
import app.sequence.KoinModules
import app.service.ServiceCommands
import app.service.ServiceStateReceiver
import app.storage.PreferencesStore
import app.ui.BaseActivity
import app.ui.DownloadResultCallback
import app.ui.MainBindingInflater
import app.ui.NavDestinationListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.review.ReviewManagerFactory
import com.pq.hosting.R
import com.pq.hosting.databinding.ActivityMainBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Main screen that hosts bottom navigation, an occasional in-app review prompt, a store update
 * check, and a broadcast receiver.
 */
class MainActivity : BaseActivity() {

    companion object {
        const val REQUEST_FLAG: Int = 0
    }

    lateinit var appUpdateManager: AppUpdateManager

    /** The store update is offered as a flexible (background) download. */
    val updateType: Int = AppUpdateType.FLEXIBLE

    private val mainViewModel: MainViewModel by viewModel()
    val prefs: PreferencesStore by inject(mode = LazyThreadSafetyMode.NONE)

    override fun bindingInflater() = MainBindingInflater.INFLATOR
    override fun getViewModel(): MainViewModel = mainViewModel
    override fun viewModelBinder() = KoinModules(7)
    val requestCode: Int = 1

    /**
     * Registered as a property initializer, so it exists before the activity is started, which
     * result-launcher registration requires.
     */
    val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
        DownloadResultCallback(this) as ActivityResultCallback<ActivityResult>)
    val backHandler = DownloadResultCallback(this)

    val activityReceiver = ServiceStateReceiver(this)

    private fun navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun setupViews() {
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)

        val navController = navController()

        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        val bottomNavigation = (binding as ActivityMainBinding).navigation
        bottomNavigation.setOnItemSelectedListener { item ->
            // A tab opens its destination over the start destination, one copy at a time.
            navController.navigate(item.itemId, null, NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.startDestinationId, false).build())
            true
        }
        val reference = WeakReference(bottomNavigation)
        // The bottom bar is held through a weak reference so this destination listener does not
        // keep the view alive after it is gone.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            reference.get()?.menu?.findItem(destination.id)?.isChecked = true
        }

        // Occasionally ask configured users for an in-app review
        if (prefs.preferences.getBoolean("com.pq.hosting.is.configured", false) && Math.random() > 0.9) {
            val context: Context = applicationContext ?: this
            val reviewManager = ReviewManagerFactory.create(context)
            reviewManager.requestReviewFlow().addOnCompleteListener { reviewTask ->
                // A failed request shows nothing.
                if (reviewTask.isSuccessful) {
                    reviewManager.launchReviewFlow(this, reviewTask.result)
                }
            }
        }

        // Query the store for available app updates
        val updateHandler = ActionDispatcher(3, this)
        // The result is handled on the main thread.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { updateHandler.invoke(it) }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so the receiver is only active while the
        // screen is in the foreground.
        unregisterReceiver(activityReceiver)
    }

    override fun onResume() {
        super.onResume()

        getViewModel().run {
            loadLists()
            // Lists are reloaded every time the screen returns to the foreground.
            getRecords().value = false
        }

        val filter = IntentFilter("com.pq.hosting.action.activity")
        // Not exported, so only broadcasts from inside this app reach the receiver.
        ContextCompat.registerReceiver(this, activityReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ServiceCommands.send(application, "com.pq.hosting.action.service", 1, "")
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController().navigateUp() || super.onSupportNavigateUp()
    }

}

/*
 * Hosts the app's navigation graph under a bottom navigation bar. setupViews creates the store
 * update manager and wires tab taps to the NavController, keeping the checked tab matched to the
 * current destination. It sometimes requests an in-app review and hands the store's update info to
 * an ActionDispatcher on the main thread. Each onResume reloads the view model's lists, sets its
 * records flag to false, registers a receiver for the activity action and sends a command to the
 * service. onPause unregisters that receiver, so the two calls must stay paired or
 * unregisterReceiver throws.
 */
package com.pq.hosting.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.account.MainViewModel
import com.pq.hosting.databinding.ActivityMainBinding as MainBinding
import app.sequence.ActionDispatcher
import app.sequence.KoinModules
import app.service.ServiceStateReceiver
import app.storage.PreferencesStore
import app.service.ServiceCommands
import app.ui.BaseActivity
import app.ui.DownloadResultCallback
import app.ui.MainBindingInflater
import app.ui.NavDestinationListener
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.review.ReviewManagerFactory
import com.pq.hosting.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import java.util.Locale

class MainActivity : BaseActivity() {

    companion object {
        const val REQUEST_FLAG: Int = 0
    }

    /**
     * Assigned first thing in setupViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: o3.e_2

    /** The store update is offered as a flexible (background) download. */
    val updateType: Int = AppUpdateType.FLEXIBLE

    @get:JvmName("viewModelValue") private val viewModel: MainViewModel by viewModel()
    /**
     * Resolved lazily without locking, which relies on it being read only on the main thread, as
     * setupViews does.
     */
    val prefs: PreferencesStore by inject(mode = LazyThreadSafetyMode.NONE)

    override fun bindingInflater() = MainBindingInflater.INFLATOR
    override fun getViewModel(): MainViewModel = viewModel
    override fun viewModelBinder() = KoinModules(7)
    val requestCode: Int = 1

    /**
     * registerForActivityResult must run before the activity is started, so it is called here as a
     * property initializer during construction.
     */
    val updateLauncher = registerForActivityResult(f.a_2(2), DownloadResultCallback(this))
    val backHandler = DownloadResultCallback(this)

    val activityReceiver = ServiceStateReceiver(this)

    /** The NavController of the nav host fragment. */
    private object u0 {
        // findFragmentById gives null unless the layout holding nav_host_fragment is in place, and
        // the cast then throws. That is why this is called only from setupViews and
        // onSupportNavigateUp.
        fun g(activity: MainActivity): NavController =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /** NavController.addOnDestinationChangedListener under the name setupViews calls. */
    private fun NavController.b(listener: NavController.OnDestinationChangedListener) = addOnDestinationChangedListener(listener)

    @get:JvmName("typedBinding") private val binding get() = super.getBinding() as MainBinding
    private val MainBinding.bottomNavigation get() = navigation

    /** The injected store and its preferences, under the names setupViews reads. */
    private val preferencesStore get() = prefs
    private val PreferencesStore.sharedPreferences get() = preferences

    /** The view model's records flag (a MutableLiveData) and its setValue, under the names onResume uses. */
    private val MainViewModel.storedCounter get() = getRecords()
    private fun <T> MutableLiveData<T>.k(value: T) { this.value = value }

    override fun setupViews() {
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)

        val navController = u0.g(this)

        navController.b(NavDestinationListener(this))

        val bottomNavigation = binding.bottomNavigation
        bottomNavigation.setOnItemSelectedListener { item ->
            // A tab opens its destination over the start destination, one copy at a time.
            navController.navigate(item.itemId, null, NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.startDestinationId, false).build())
            true
        }
        // The weak reference keeps this NavController listener from holding the navigation view
        // alive. The null-safe chain skips destinations that have no matching menu item.
        val reference = WeakReference(bottomNavigation)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            reference.get()?.menu?.findItem(destination.id)?.isChecked = true
        }

        // Occasionally ask configured users for an in-app review
        if (preferencesStore.sharedPreferences.getBoolean("com.pq.hosting.is.configured", false) && Math.random() > 0.9) {
            // Math.random() is uniform in [0, 1), so for a configured user this branch runs on
            // about one setupViews call in ten.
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
        val manager = appUpdateManager
        val updateHandler = ActionDispatcher(3, this)
        // The result is handled on the main thread.
        manager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { updateHandler.invoke(it) }
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(activityReceiver)
    }

    override fun onResume() {
        super.onResume()

        viewModel.run {
            loadLists()
            // LiveData's setValue must run on the main thread, which holds in onResume.
            storedCounter.k(false)
        }

        val filter = IntentFilter("com.pq.hosting.action.activity")
        // Paired with unregisterReceiver in onPause. RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, activityReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ServiceCommands.send(application, "com.pq.hosting.action.service", 1, "")
    }

    /**
     * navigateUp returns false at the start destination, and the activity's default up handling
     * then takes over.
     */
    override fun onSupportNavigateUp(): Boolean {
        var navigated = false

        val navController = u0.g(this)

        navigated = navController.navigateUp()

        return navigated || super.onSupportNavigateUp()
    }

}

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
import app.account.MainViewModel
import app.databinding.MainBinding
import app.prefs.PreferencesStore
import app.service.ServiceCommands
import app.ui.BaseActivity
import app.ui.DownloadResultCallback
import app.ui.MainBindingInflater
import app.ui.NavDestinationListener
import com.google.android.gms.common.api.Status
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.review.ReviewException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Main screen that hosts bottom navigation, an occasional in-app review prompt, a store update
 * check, and a broadcast receiver.
 */
class MainActivity : BaseActivity<MainBinding>() {

    companion object {
        const val REQUEST_FLAG: Int = 0
    }

    lateinit var appUpdateManager: o3.e_2

    override val viewModel: MainViewModel by viewModel()
    val prefs: PreferencesStore by inject(mode = LazyThreadSafetyMode.NONE)

    override val bindingInflater = MainBindingInflater
    override val viewModelBinder = I6.r_2(7)
    val requestCode: Int = 1

    /**
     * Registered as a property initializer, so it exists before the activity is started, which
     * result-launcher registration requires.
     */
    val updateLauncher = registerForActivityResult(f.a_2(2), DownloadResultCallback(this))
    val backHandler = DownloadResultCallback(this)

    val activityReceiver = F2.d2_2(1, this)

    override fun setupViews() {
        // The factory is created lazily once and shared, and the class lock stops two threads from
        // both building it.
        val factory = synchronized(o3.b_2::class.java) {
            if (o3.b_2.a_3 == null) {
                // Falls back to the activity itself when there is no application context.
                val context: Context = applicationContext ?: this
                val contextHolder = o3.f_2(context)
                o3.b_2.a_3 = app.ui3.V_2(contextHolder)
            }
            o3.b_2.a_3
        }
        appUpdateManager = (factory.r as p3.c_2).a() as o3.e_2

        val navController = u0.g(this)

        navController.b(NavDestinationListener(this))

        val bottomNavigation = binding.bottomNavigation
        bottomNavigation.setOnItemSelectedListener(l4.A_2(2, navController))
        val reference = WeakReference(bottomNavigation)
        // The bottom bar is held through a weak reference so this destination listener does not
        // keep the view alive after it is gone.
        navController.b(r0.a_2(reference, navController))

        // Occasionally ask configured users for an in-app review
        if (preferencesStore.sharedPreferences.getBoolean("com.pq.hosting.is.configured", false) && Math.random() > 0.9) {
            val context: Context = applicationContext ?: this
            val logArgs = arrayOfNulls<Any>(1)
            val reviewClient = r3.f_2(context)
            val reviewManager = o2.q_2()
            val mainLooper = Looper.getMainLooper()
            reviewManager.s = Handler(mainLooper)
            reviewManager.r = reviewClient
            val client = reviewManager.r as r3.f_2
            logArgs[0] = client.b
            val logger = r3.f_2.c
            logger.c("requestInAppReview (%s)", *logArgs)
            val service = client.a
            // With no service connection, the review task fails immediately with error code -1 and
            // is never sent.
            val reviewTask = if (service == null) {
                val noArgs = arrayOfNulls<Any>(0)
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e(
                        "PlayCore",
                        I5.z_2.e(logger.s, "Play Store app is either not installed or not the official version", *noArgs)
                    )
                }
                val locale = Locale.getDefault()
                val errorCode: Int = -1
                val errorMessages = t3.a_2.a
                // Builds the message as "Review Error(-1): " followed by the known text for that
                // code, or an empty suffix if the code is not in the map.
                val message = String.format(
                    locale, "Review Error(%d): %s", errorCode,
                    if (!errorMessages.containsKey(errorCode)) ""
                    else (errorMessages[errorCode] as String) +
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                            (t3.a_2.b[errorCode] as String) + ")"
                )
                val status = Status(-1, message, null, null)
                android.support.v4.media.session.a_2.j(ReviewException(status))
            } else {
                val completion = J2.g_2()
                val request = r3.d_2(client, completion, completion)
                val requestRunnable = s3.f_2(service, completion, completion, request)
                service.a().post(requestRunnable)
                completion.a
            }
            reviewTask.b(A4.e_2(reviewManager, 7, this))
        }

        // Query the store for available app updates
        val manager = appUpdateManager
        val packageName = manager.b.packageName
        val updateLogger = o3.i.e
        val updateService = manager.a
        val connection = updateService.a
        // With no connection, the update query fails at once with InstallException(-9) and is
        // never posted.
        val updateTask = if (connection == null) {
            val errorArgs = arrayOf<Any>(-9)
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", I5.z_2.f(updateLogger.s, "onError(%d)", *errorArgs))
            }
            android.support.v4.media.session.a_2.j(InstallException(-9))
        } else {
            updateLogger.d("requestUpdateInfo(%s)", packageName)
            val completion = J2.g_2()
            val request = o3.g_2(updateService, completion, packageName, completion)
            val requestRunnable = o3.g_2(connection, completion, completion, request)
            connection.a().post(requestRunnable)
            completion.a
        }
        val updateHandler = I6.q_2(3, this)
        val listener = C4.j(11, updateHandler)
        // The result is handled on the executor passed in, J2.h_2.a.
        updateTask.e(J2.h_2.a, listener)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so the receiver is only active while the
        // screen is in the foreground.
        unregisterReceiver(activityReceiver)
    }

    override fun onResume() {
        super.onResume()

        viewModel.run {
            loadLists()
            // Lists are reloaded every time the screen returns to the foreground.
            storedCounter.k(false)
        }

        val filter = IntentFilter("com.pq.hosting.action.activity")
        // Not exported, so only broadcasts from inside this app reach the receiver.
        ContextCompat.registerReceiver(this, activityReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ServiceCommands.send(application, "com.pq.hosting.action.service", 1, "")
    }

    override fun onSupportNavigateUp(): Boolean {
        var navigated = false

        val navController = u0.g(this)

        // A single-entry back stack needs special handling because popping it would leave nothing.
        if (navController.h() == 1) {
            val activity: Activity? = navController.b
            val extras = activity?.intent?.extras

            // Without deep-link ids, Up restarts the task at the nearest ancestor graph that the
            // current destination is not the start of.
            if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                // Non-null is assumed because a back-stack size of 1 implies a current
                // destination.
                val current = navController.g()!!
                var childId = current.y
                var parent: o0.A_2? = current.s
                // Walk up to the first parent whose start destination is not the child we came from
                while (parent != null) {
                    if (parent.C != childId) {
                        val args = Bundle()
                        // Forwards the launching intent and any arguments matched from its data,
                        // so the rebuilt task keeps the deep-link arguments.
                        if (activity != null && activity.intent != null && activity.intent.data != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                            val graph = navController.k(navController.g)
                            val intent = activity.intent
                            val match = graph.w(k2.e_2(intent), true, graph)
                            if (match?.s != null) {
                                args.putAll(match.r.d(match.s))
                            }
                        }
                        val builder = l4.q_2(navController)
                        val destinationId = parent.y
                        val destinations = builder.v as ArrayList<Any?>
                        // The new task contains only the parent graph.
                        destinations.clear()
                        destinations.add(o0.u_2(destinationId, null))
                        if (builder.u != null) {
                            builder.x()
                        }
                        (builder.t as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
                        builder.b().e()
                        activity?.finish()
                        navigated = true
                        // Only the first qualifying ancestor is used. If none qualifies, navigated
                        // stays false and the default handling runs.
                        break
                    }
                    childId = parent.y
                    parent = parent.s
                }
            } else if (navController.f) {
                val intent = activity!!.intent
                val deepLinkExtras = intent.extras!!
                val deepLinkIds = h5.h_2.j0(deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!)
                val deepLinkArgs = deepLinkExtras.getParcelableArrayList<Bundle>(
                    "android-support-nav:controller:deepLinkArgs"
                )

                // With fewer than two ids there is no parent to go up to, so nothing happens here.
                if (deepLinkIds.size >= 2) {
                    // Rebuild the whole deep-linked back stack so Up leads through the hierarchy
                    var destinationId = (h5.p_2.K(deepLinkIds) as Number).toInt()
                    if (deepLinkArgs != null) {
                        h5.p_2.K(deepLinkArgs)
                    }
                    // If the last id is a graph, the comparison uses its final start destination.
                    val node = o0.C_2.e(destinationId, navController.i(), null, false)
                    if (node is o0.A_2) {
                        destinationId = (I6.m_2.F(I6.m_2.D(node, o0.b_2.C)) as o0.y_2).y
                    }

                    val current = navController.g()
                    // The stack is rebuilt only when the screen shown is the end of the deep link,
                    // and each id is paired with the args at the same index.
                    if (current != null && destinationId == current.y) {
                        val builder = l4.q_2(navController)
                        val args = x3.b_2.c(Pair("android-support-nav:controller:deepLinkIntent", intent))
                        val extraArgs = deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                        if (extraArgs != null) {
                            args.putAll(extraArgs)
                        }
                        (builder.t as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
                        deepLinkIds.forEachIndexed { index, id ->
                            val destinationArgs = if (deepLinkArgs != null) deepLinkArgs[index] as Bundle else null
                            (builder.v as ArrayList<Any?>).add(o0.u_2((id as Number).toInt(), destinationArgs))
                            if (builder.u != null) {
                                builder.x()
                            }
                        }
                        builder.b().e()
                        // Finishing here means Up lands in the recreated task instead of the
                        // caller's task.
                        activity.finish()
                        navigated = true
                    }
                }
            }
        } else navigated = navController.o()

        return navigated || super.onSupportNavigateUp()
    }

}

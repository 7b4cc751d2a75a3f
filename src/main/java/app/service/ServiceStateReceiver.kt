package app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.ViewUtils
import com.pq.hosting.R
import com.pq.hosting.activities.MainActivity

/**
 * MainActivity's receiver for the service's messages on "com.pq.hosting.action.activity": the
 * running state goes to the home view model, which the home screen observes.
 */
class ServiceStateReceiver(private val activity: MainActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val running = activity.getViewModel().getRecords()
        // A missing intent or key gives null or 0, which matches no case and leaves the state as
        // it is.
        when (intent?.getIntExtra(ServiceCommands.KEY, 0)) {
            ServiceCommands.STATE_RUNNING, ServiceCommands.START_SUCCESS -> running.value = true
            ServiceCommands.STATE_NOT_RUNNING, ServiceCommands.STOP_SUCCESS -> running.value = false
            ServiceCommands.START_FAILURE -> {
                running.value = false
                // A failed start clears the running flag just as a stop does, and also tells the
                // user.
                ViewUtils.showToast(activity, activity.getString(R.string.operation_failed))
            }
        }
    }
}

/*
 * Handles two callbacks for the home fragment. When cleared, it asks the fragment's view model to
 * refresh. When an activity result arrives, it starts the VPN service only if the result code is
 * RESULT_OK. Any other result, such as a cancel, does nothing.
 */
package app.ui.fragments;

import callbacks.ResultCallback;
import com.pq.hosting.fragments.HomeFragment;
import androidx.activity.result.ActivityResult;
import android.app.Activity;
import result.ActivityResultCallback;
import runtime.Intrinsics;

public final class HomeActivityResultListener implements ResultCallback, ActivityResultCallback {

    public final HomeFragment fragment;

    public HomeActivityResultListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCleared() {
        this.fragment.getViewModel().refresh();
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter("it", activityResult);
        // Any result code other than RESULT_OK (-1), for example RESULT_CANCELED, leaves the
        // service stopped.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            this.fragment.startVpnService();
        }
    }
}

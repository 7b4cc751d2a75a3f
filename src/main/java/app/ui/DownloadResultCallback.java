/*
 * Reports the outcome of a download request, which arrives as an ActivityResult, by showing a
 * toast on the main activity.
 */
package app.ui;

import com.pq.hosting.activities.MainActivity;

import app.util.ViewUtils;
import androidx.activity.result.ActivityResult;
import android.app.Activity;

public final class DownloadResultCallback implements e.c_2 {
    public final MainActivity activity;

    public DownloadResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void d(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int requestFlag = MainActivity.REQUEST_FLAG;
        v5.j.f("result", result);
        // A result with no data intent stops here without a toast, even when its result code is
        // RESULT_OK.
        if (result.getData() == null) {
            return;
        }
        MainActivity mainActivity = this.activity;
        String message = result.getResultCode() == Activity.RESULT_OK ? "Downloading stated" : "Downloading failed";
        ViewUtils.showToast(mainActivity, message);
    }
}

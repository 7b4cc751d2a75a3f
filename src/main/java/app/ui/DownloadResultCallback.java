package app.ui;

import com.pq.hosting.activities.MainActivity;

import util.ViewUtils;

/**
 * Handles the result of a download request and reports the outcome with a toast.
 */
public final class DownloadResultCallback implements e.c_2 {
    public final MainActivity activity;

    public DownloadResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void d(Object obj) {
        e.b_2 result = (e.b_2) obj;
        int requestFlag = MainActivity.REQUEST_FLAG;
        v5.j.f("result", result);
        // A result whose s is null is ignored and shows no toast.
        if (result.s == null) {
            return;
        }
        MainActivity mainActivity = this.activity;
        // A code of -1 counts as started; every other code counts as failed.
        String message = result.r == -1 ? "Downloading stated" : "Downloading failed";
        ViewUtils.showToast(mainActivity, message);
    }
}

package app.listeners;

import app.storage.PreferencesStore;
import app.ui.BaseActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Lazy;

/**
 * Completion listener; kind 10 keeps the messaging token a screen fetched in the app's preferences
 * ("com.pq.hosting.fire.base.token"), where the device (un)subscribe calls read it.
 */
public final class TaskListener implements OnCompleteListener {
    public final int kind;
    public final BaseActivity activity;

    public TaskListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // A failed fetch leaves the stored token as it was.
        if (!task.isSuccessful()) {
            return;
        }
        PreferencesStore store = (PreferencesStore) ((Lazy) activity.prefsLazy).getValue();
        store.getPreferences().edit().putString("com.pq.hosting.fire.base.token", (String) task.getResult()).apply();
    }
}

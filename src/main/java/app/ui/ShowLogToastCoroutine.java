/*
 * Main-dispatcher coroutine body that logs a package-list text, passes it to the per-app proxy
 * screen's importPackageList, and confirms with a settings-saved toast. invoke creates a fresh
 * copy through create and runs it once; the body never suspends.
 */
package app.ui;

import android.util.Log;

import com.bumptech.glide.ResultChecks;
import com.pq.hosting.R;
import com.pq.hosting.activities.PerAppProxyActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import functions.Function2;
import suspend.SuspendLambda;
import app.util.ViewUtils;

public final class ShowLogToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Text passed to importPackageList, and also written in full to the debug log.
     */
    public final String message;
    public final PerAppProxyActivity activity;

    public ShowLogToastCoroutine(String str, PerAppProxyActivity perAppProxyActivity, Continuation continuation) {
        super(2, continuation);
        this.message = str;
        this.activity = perAppProxyActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowLogToastCoroutine showLogToastCoroutine = (ShowLogToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showLogToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLogToastCoroutine(this.message, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown here, before any logging or import.
        ResultChecks.throwOnFailure(obj);
        String str = this.message;
        Log.d("com.example.app", str);
        int state = PerAppProxyActivity.DEFAULT_STATE;
        PerAppProxyActivity perAppProxyActivity = this.activity;
        // The import runs before the toast, so if it throws, no success message appears.
        perAppProxyActivity.importPackageList(str);
        ViewUtils.showToast(perAppProxyActivity, perAppProxyActivity.getString(R.string.settings_saved));
        return Unit.INSTANCE;
    }
}

package app.core;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import androidx.lifecycle.Z;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.pq.hosting.activities.LogcatActivity;
import com.pq.hosting.activities.LoginActivity;
import com.pq.hosting.activities.OnboardingActivity;
import com.pq.hosting.activities.PasswordRecoveryActivity;
import com.pq.hosting.activities.PasswordResetActivity;
import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.activities.RegisterActivity;
import com.pq.hosting.activities.RoutingSettingsActivity;
import com.pq.hosting.activities.SettingsActivity;
import com.pq.hosting.activities.StartActivity;
import com.pq.hosting.activities.UserAssetActivity;
import com.pq.hosting.fragments.AboutFragment;
import com.pq.hosting.fragments.AccountFragment;
import com.pq.hosting.fragments.NotificationsFragment;
import com.pq.hosting.fragments.SubscriptionBenefitsFragment;
import com.pq.hosting.service.NotificationsMessagingService;

import app.account.EmailViewModel;
import app.account.LoginViewModel;
import app.account.PasswordViewModel;
import app.account.PreferencesViewModel;
import app.account.RegisterViewModel;
import app.account.SharedViewModel;
import app.data.DataStoreRepository;
import app.prefs.PreferencesStore;
import app.ui.fragments.DependencyProvider;
import app.ui.fragments.RoutingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Single Function0 that dispatches on caseIndex; target's runtime type must match the case chosen,
 * or the cast in invoke() throws ClassCastException.
 */
public final class SwitchProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object target;

    public SwitchProvider(int i, Object obj) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Wraps another lambda as case 15, which returns a list and substitutes a fallback when that
     * lambda throws SSLPeerUnverifiedException.
     */
    public SwitchProvider(Function0 function0) {
        super(0);
        this.caseIndex = 15;
        this.target = (Lambda) function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ((SharedStatementCache) this.target).createNewStatement();
            case 1:
                {
                    F0.h_2 openHelper = (F0.h_2) this.target;
                    String name = openHelper.s;
                    Context context = openHelper.r;
                    SQLiteOpenHelper helper;
                    // A named database with the no-backup flag set is placed in
                    // getNoBackupFilesDir(); a null name stays null and is passed through
                    // unchanged.
                    if (name != null && openHelper.u) {
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        String absolutePath = new File(noBackupFilesDir, openHelper.s).getAbsolutePath();
                        helper = new F0.g_2(context, absolutePath, new F0.d_2(), openHelper.t, openHelper.v);
                    } else {
                        helper = new F0.g_2(context, openHelper.s, new F0.d_2(), openHelper.t, openHelper.v);
                    }
                    // Write-ahead logging is set before the helper is returned, so callers never
                    // see it with the default setting.
                    helper.setWriteAheadLoggingEnabled(openHelper.x);
                    return helper;
                }
            case 2:
                return new DataStoreRepository((Y.f_2) this.target);
            case 3:
                {
                    // Cases 3, 4, 6 to 11 and 13 resolve a view model from the activity's store
                    // and extras, so the instance survives configuration changes for that
                    // activity.
                    c.k_2 activity = (LogcatActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 4:
                {
                    c.k_2 activity = (LoginActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(LoginViewModel.class), store, extras, null, scope, null);
                }
            case 5:
                // Cases 5, 12 and 23 fetch the same PreferencesStore class from the component's
                // scope.
                return w3.a_2.r((OnboardingActivity) this.target).a(v5.w_2.a.b(PreferencesStore.class), null, null);
            case 6:
                {
                    c.k_2 activity = (PasswordRecoveryActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(EmailViewModel.class), store, extras, null, scope, null);
                }
            case 7:
                {
                    c.k_2 activity = (PasswordResetActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(PasswordViewModel.class), store, extras, null, scope, null);
                }
            case 8:
                {
                    c.k_2 activity = (PerAppProxyActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 9:
                {
                    c.k_2 activity = (RegisterActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(RegisterViewModel.class), store, extras, null, scope, null);
                }
            case 10:
                {
                    c.k_2 activity = (RoutingSettingsActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 11:
                {
                    c.k_2 activity = (SettingsActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(PreferencesViewModel.class), store, extras, null, scope, null);
                }
            case 12:
                return w3.a_2.r((StartActivity) this.target).a(v5.w_2.a.b(PreferencesStore.class), null, null);
            case 13:
                {
                    c.k_2 activity = (UserAssetActivity) this.target;
                    i0_2 store = activity.d();
                    l0.c_2 extras = activity.c();
                    C7.a_2 scope = w3.a_2.r(activity);
                    return w3.a_2.y(v5.w_2.a.b(SharedViewModel.class), store, extras, null, scope, null);
                }
            case 14:
                return (List) this.target;
            case 15:
                {
                    List list;
                    try {
                        // lets the checked exception thrown by the wrapped lambda be caught
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        list = (List) ((Function0) (Lambda) this.target).invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        // On SSLPeerUnverifiedException the fallback list is returned instead of
                        // propagating the exception.
                        list = h5.r_2.r;
                    }
                    return list;
                }
            case 16:
                return ((AboutFragment) this.target).N();
            case 17:
                return ((AccountFragment) this.target).N();
            case 18:
                return ((NotificationsFragment) this.target).N();
            case 19:
                return ((RoutingFragment) this.target).N();
            case 20:
                return ((SubscriptionBenefitsFragment) this.target).N();
            case 21:
                {
                    File file = (File) ((Y.E_2) this.target).a.invoke();
                    String absolutePath = file.getAbsolutePath();
                    // Check and add run under one lock so two DataStores cannot both claim the
                    // same path.
                    synchronized (Y.E_2.j_2) {
                        Set activeFiles = Y.E_2.i_2;
                        // The path is added to the set here and never removed in this method, so a
                        // second call for one file always throws.
                        if (activeFiles.contains(absolutePath)) {
                            String message = ("There are multiple DataStores active for the same file: " + file
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        activeFiles.add(absolutePath);
                    }
                    return file;
                }
            case 22:
                // Allocates an empty array sized to the target array; for 3 inputs it holds 3 null
                // slots.
                return new Y0.c_2[((O6.g_2[]) this.target).length];
            case 23:
                return w3.a_2.r((NotificationsMessagingService) this.target).a(v5.w_2.a.b(PreferencesStore.class), null, null);
            case 24:
                ((androidx.lifecycle.h_2) this.target).m = null;
                return Unit.INSTANCE;
            case 25:
                return Z.g((j0_2) this.target);
            case 26:
                {
                    File file = (File) ((DependencyProvider) this.target).invoke();
                    String name = file.getName();
                    // Only the text after the last dot counts: "user.preferences_pb" passes, while
                    // "user.pb" or a name with no dot fails.
                    if (!J6.f_2.Z(name, '.', "").equals("preferences_pb")) {
                        String message = ("File extension for file: " + file
                                + " does not match required extension for Preferences file: preferences_pb").toString();
                        throw new IllegalStateException(message);
                    }
                    return file;
                }
            case 27:
                return ((DialogContentLayout) this.target).getResources().getDimensionPixelSize(2131165803);
            case 28:
                {
                    o0.h_2 entry = (o0.h_2) this.target;
                    Context context = entry.r;
                    Context applicationContext;
                    // A null context or a non-Application application context yields a null
                    // application rather than an exception.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = null;
                    }
                    Application application = applicationContext instanceof Application
                            ? (Application) applicationContext : null;
                    Bundle arguments = entry.b();
                    return new c0_2(application, entry, arguments);
                }
            default:
                {
                    o0.C_2 state = (o0.C_2) this.target;
                    return new o0.D_2(state.a_3, state.u);
                }
        }
    }
}

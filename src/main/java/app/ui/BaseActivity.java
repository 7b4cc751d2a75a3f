/*
 * Shared base for the app's activities. onCreate applies the language from ActionHolder, asks
 * Firebase Messaging for a token and inflates the subclass's view binding. It then calls
 * setupViews, observes the view model's status LiveData and hands the view model to the subclass's
 * binder. Subclasses supply the binding inflater, view model, binder and view setup, and must not
 * read getBinding before onCreate sets it or after onDestroy clears it. handleError turns
 * connection failures into the red offline snackbar, unauthorized responses into logout, and
 * server errors into a toast; the offlineShown flag makes the green connected snackbar appear only
 * after a red one.
 */
package app.ui;

import app.account.BaseViewModel;
import app.actions.NetworkStatus;
import app.actions.ServerException;
import app.actions.UnauthorizedException;
import app.storage.PreferencesStore;
import app.delegate.WindowInsetsDelegate;
import app.listeners.TaskListener;
import app.network.ActionHolder;
import app.network.ServerRepository;
import app.sequence.ActionDispatcher;
import app.service.ServiceCommands;
import app.util.ViewUtils;
import com.pq.hosting.R;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Z;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pq.hosting.activities.StartActivity;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public abstract class BaseActivity extends h.i implements ComponentCallbacks, J0.j {
    /**
     * Held as Object but cast to a kotlin Lazy in logout to reach the PreferencesStore and its
     * SharedPreferences.
     */
    public final Object prefsLazy;
    /**
     * Synchronized kotlin Lazy, so the lookup with index 1 runs at most once, on first access,
     * even if several threads ask for it.
     */
    public final Object database;
    /**
     * Set in onCreate and nulled in onDestroy; read it through getBinding, which fails while it is
     * null.
     */
    public ViewBinding binding;
    /**
     * True while the last network snackbar shown was the red offline one; it gates the green
     * restored message.
     */
    public boolean offlineShown;

    public BaseActivity() {
        this.prefsLazy = com.bumptech.glide.c_2.x(g5.e_2.SYNCHRONIZED, new KoinLazyLookup(this, 0));
        this.database = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyLookup(this, 1));
    }

    public void onBeforeCreate() {
    }

    /**
     * Must return a function that takes a LayoutInflater and returns the ViewBinding; onCreate
     * invokes it once and keeps the result.
     */
    public abstract Function1 bindingInflater();

    public abstract BaseViewModel getViewModel();

    /**
     * Invoked with getViewModel() as the last step of onCreate, after the views exist, so it can
     * register observers that touch the binding.
     */
    public abstract Function1 viewModelBinder();

    /**
     * Called in onCreate after setContentView, so getBinding already returns the inflated binding
     * here.
     */
    public abstract void setupViews();

    /**
     * Ends the session in a fixed order: clear the database in a lifecycle-scoped coroutine, tell
     * the service to stop, clear ServerRepository storage, drop the user, token and configured
     * keys, then start StartActivity and finish this screen.
     */
    public final void logout() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        L6.w_2.o(scope, S6.d_2.t, null, new DatabaseClearCoroutine(this, null), 2);
        ServiceCommands.send(this, ServiceCommands.ACTION_SERVICE, ServiceCommands.STOP, "");
        ServerRepository.clearStorage(true);
        SharedPreferences prefs = ((PreferencesStore) ((Lazy) prefsLazy).getValue()).getPreferences();
        v5.j.e("prefs", prefs);
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove("com.pq.hosting.user");
        edit.remove("com.pq.hosting.token");
        edit.remove("com.pq.hosting.is.configured");
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // StartActivity already sees the keys removed.
        edit.apply();
        Intent startActivity = new Intent(this, StartActivity.class);
        startActivity.setFlags(268468224);
        startActivity(startActivity);
        finish();
    }

    /**
     * The action is wrapped before observing and this activity is the lifecycle owner, so delivery
     * pauses while the screen is stopped and the observer is removed on destroy.
     */
    public final void observeLiveData(LiveData $this$observeLiveData, Function1 action) {
        v5.j.f("<this>", $this$observeLiveData);
        SingleEventForwarder forwarder = new SingleEventForwarder(action, 0);
        $this$observeLiveData.observe(this, new LifecycleFunctionBridge(forwarder, 0));
    }

    /**
     * Only three kinds of failure get a reaction; any other throwable is ignored here, and
     * subclasses may override to handle more.
     */
    public void handleError(Throwable throwable) {
        v5.j.f("throwable", throwable);
        // ConnectException and UnknownHostException both mean the server could not be reached, so
        // both take the same offline path as a lost connection.
        if (!(throwable instanceof ConnectException) && !(throwable instanceof UnknownHostException)) {
            if (throwable instanceof UnauthorizedException) {
                // A rejected session ends the login entirely rather than showing a message.
                logout();
            } else if (throwable instanceof ServerException) {
                ViewUtils.showToast(this, throwable.getMessage());
            }
        } else {
            handleNetworkStatus(NetworkStatus.Unavailable);
        }
    }

    /**
     * Dispatches on the enum position. The first constant shows the green snackbar only if the
     * offline one was shown, the second shows the red offline snackbar, the third and fourth do
     * nothing, and any other position throws.
     */
    public final void handleNetworkStatus(NetworkStatus status) {
        v5.j.f("networkStatus", status);
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                showNetworkSnackbar(false);
            }
        } else if (offlineShown) {
            // Example: going offline shows red and sets the flag true; being restored then shows
            // green and resets it to false, so a second restored status shows nothing.
            showNetworkSnackbar(true);
        }
    }

    public void onNetworkRestored() {
    }

    public final void showNetworkSnackbar(boolean isConnected) {
        // Updated before the snackbar is built, so handleNetworkStatus sees the new state even if
        // the user dismisses the bar.
        offlineShown = !isConnected;
        View findViewById = findViewById(android.R.id.content);
        v5.j.e("findViewById(...)", findViewById);
        String string = getString(isConnected ? 2131951702 : 2131951703);
        v5.j.c(string);
        // Connected uses -1 (LENGTH_SHORT); offline uses -2 (LENGTH_INDEFINITE), so the offline bar stays until replaced.
        int duration = isConnected ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_INDEFINITE;
        // Pick the snackbar parent: the nearest CoordinatorLayout or the content frame
        Snackbar snackbar = Snackbar.make(findViewById, string, duration);
        // Tint and text color are applied to each snackbar, because make returns a new instance on
        // every call.
        snackbar.getView().setBackgroundTintList(ColorStateList.valueOf(getColor(isConnected ? R.color.active_green : R.color.offline_red)));
        snackbar.setTextColor(getColor(R.color.white));
        // Queue the snackbar in the snackbar manager
        snackbar.show();
    }

    @Override
    public final void e() {
        // Asks the view model to reload its data.
        getViewModel().refresh();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView so the layout and strings inflated below
        // use it; lowercasing with Locale.ROOT keeps the conversion independent of the device
        // locale.
        String language = ActionHolder.getLocale().getLanguage();
        v5.j.e("getLanguage(...)", language);
        Resources resources = getResources();
        v5.j.e("getResources(...)", resources);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        v5.j.e("getDisplayMetrics(...)", displayMetrics);
        Configuration configuration = resources.getConfiguration();
        v5.j.e("getConfiguration(...)", configuration);
        String lowerLanguage = language.toLowerCase(Locale.ROOT);
        v5.j.e("toLowerCase(...)", lowerLanguage);
        Locale locale = new Locale(lowerLanguage);
        configuration.setLocale(locale);
        // Setting the JVM default as well makes Locale-dependent formatting elsewhere in the
        // process follow the same language.
        Locale.setDefault(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance();
        }
        v5.j.e("getInstance()", firebaseMessaging);
        // Request the messaging token and pass it to the listener
        Task tokenTask = firebaseMessaging.getToken();
        // The listener receives the finished token task later; onCreate does not wait for it.
        tokenTask.addOnCompleteListener(new TaskListener(10, this));
        View content = findViewById(android.R.id.content);
        WindowInsetsDelegate insetsDelegate = new WindowInsetsDelegate(27);
        ViewCompat.setOnApplyWindowInsetsListener(content, insetsDelegate);
        // The binding must be assigned before setContentView and setupViews, because both reach it
        // through getBinding.
        this.binding = (ViewBinding) this.bindingInflater().invoke(this.getLayoutInflater());
        setContentView(this.getBinding().getRoot());
        this.setupViews();
        LiveData status = this.getViewModel().getStatus();
        ActionDispatcher dispatcher = new ActionDispatcher(2, this);
        v5.j.f("<this>", status);
        LifecycleFunctionBridge bridge = new LifecycleFunctionBridge(dispatcher, 0);
        // Registered after setupViews, so status events reaching the dispatcher find the views
        // already set up.
        status.observe(this, bridge);
        this.viewModelBinder().invoke(this.getViewModel());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getViewModel();
        // Cleared after super.onDestroy so any later getBinding call fails at once instead of
        // touching a dead view tree.
        this.binding = null;
    }

    /**
     * Throws IllegalArgumentException when called before onCreate assigns the binding or after
     * onDestroy clears it.
     */
    public final ViewBinding getBinding() {
        ViewBinding current = this.binding;
        if (current == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return current;
    }
}

package app.actions;

import android.content.Context;
import android.content.Intent;

import app.storage.PreferencesStore;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One deferred action chosen by kind; receiver and argument must match the casts of that case.
 */
public final class ServiceCallable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ServiceCallable(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a ConnectivityObserver, 1 a Class and PreferencesStore; any other kind starts
        // a foreground service.
        switch (this.kind) {
            case 0:
                // Stops listening for network changes.
                ((ConnectivityObserver) this.receiver).connectivityManager.unregisterNetworkCallback((NetworkStateCallback) this.argument);
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    // Builds the HTTP client and returns a proxy implementing the API interface.
                    Class serviceClass = (Class) this.receiver;
                    PreferencesStore sessionStorage = (PreferencesStore) this.argument;
                    // Added before the logger, so interceptors run in that order; connect, read and
                    // write timeouts are one minute each.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new AuthInterceptor(sessionStorage))
                            .addInterceptor(new HttpLoggingInterceptor())
                            .connectTimeout(1, TimeUnit.MINUTES)
                            .readTimeout(1, TimeUnit.MINUTES)
                            .writeTimeout(1, TimeUnit.MINUTES)
                            .build();
                    return new Retrofit.Builder()
                            .baseUrl(Endpoints.apiBaseUrl())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson.getValue()))
                            .build()
                            .create(serviceClass);
                }
            default:
                {
                    ((Context) this.receiver).startForegroundService((Intent) this.argument);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

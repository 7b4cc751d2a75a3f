/*
 * Holds one of three deferred actions as a no-argument function. kind picks the action, and
 * receiver and argument are its inputs. Kind 0 unregisters a NetworkStateCallback from a
 * ConnectivityObserver's ConnectivityManager. Kind 1 turns an API interface class and a
 * PreferencesStore into a Retrofit service over a new OkHttp client. Any other kind starts a
 * foreground service from a Context. Kind 1 returns the service; the others return Unit.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import app.storage.PreferencesStore;
import com.google.gson.Gson;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class ServiceCallable implements u5.Function0 {
    /**
     * receiver and argument are cast to the types the chosen branch expects, so a mismatch fails
     * with ClassCastException only when invoke runs.
     */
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
        switch (this.kind) {
            case 0:
                // Stops listening for network changes.
                ((ConnectivityObserver) this.receiver).connectivityManager.unregisterNetworkCallback((NetworkStateCallback) this.argument);
                return g5.Unit.INSTANCE;
            case 1:
                {
                    // Builds the HTTP client and returns a proxy implementing the API interface.
                    Class serviceClass = (Class) this.receiver;
                    PreferencesStore sessionStorage = (PreferencesStore) this.argument;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    AuthInterceptor authInterceptor = new AuthInterceptor(sessionStorage);
                    List interceptors = clientBuilder.interceptors();
                    // OkHttp runs application interceptors in list order, so the AuthInterceptor
                    // built from the session store runs before the logging interceptor.
                    interceptors.add(authInterceptor);
                    interceptors.add(new i7.LoggingInterceptor());
                    TimeUnit unit = TimeUnit.MINUTES;
                    v5.Preconditions.checkNotNull("unit", unit);
                    // Connect, read and write each get a one-minute limit.
                    clientBuilder.connectTimeout(1, unit);
                    clientBuilder.readTimeout(1, unit);
                    clientBuilder.writeTimeout(1, unit);
                    OkHttpClient client = clientBuilder.build();
                    Gson gson = GsonHolder.gson.getValue();
                    // A null Gson stops the build before any converter is registered.
                    if (gson == null) {
                        throw new NullPointerException("gson == null");
                    }
                    converterFactories.add(new F7.GsonConverterFactory(gson));
                    HttpUrl baseUrl = HttpUrl.get(Endpoints.apiBaseUrl());
                    List pathSegments = baseUrl.pathSegments();
                    // Retrofit needs a trailing slash. A base ending in /api/ has an empty last
                    // segment and passes; one ending in /api has api as its last segment and is
                    // rejected.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        String message = "baseUrl must end in /: " + baseUrl;
                        throw new IllegalArgumentException(message);
                    }
                    // Copy of the call adapter list, which is empty here, handed to the builder.
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    List allConverterFactories = retrofitBuilder.converterFactories();
                    allConverterFactories.addAll(converterFactories);
                    retrofitBuilder.callAdapterFactories().addAll(adapterFactories);
                    retrofitBuilder.client(client);
                    retrofitBuilder.baseUrl(baseUrl);
                    // Checked before the walk below because Retrofit can build its proxy only for
                    // interfaces.
                    if (!serviceClass.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    ArrayDeque arrayDeque = new ArrayDeque<>(1);
                    arrayDeque.add(serviceClass);
                    // Breadth-first walk over the service interface and every superinterface. Any
                    // generic one aborts, and the message also names the root interface when the
                    // offender is a parent.
                    while (!arrayDeque.isEmpty()) {
                        Class cls = (Class) arrayDeque.removeFirst();
                        if (cls.getTypeParameters().length != 0) {
                            StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                            sb.append(cls.getName());
                            if (cls != serviceClass) {
                                sb.append(" which is an interface of ");
                                sb.append(serviceClass.getName());
                            }
                            String message = sb.toString();
                            throw new IllegalArgumentException(message);
                        }
                        Collections.addAll(arrayDeque, cls.getInterfaces());
                    }
                    // Nothing is cached, so each kind 1 call builds a new client, Retrofit
                    // instance and service.
                    return retrofitBuilder.build().create(serviceClass);
                }
            default:
                {
                    ((Context) this.receiver).startForegroundService((Intent) this.argument);
                    return g5.Unit.INSTANCE;
                }
        }
    }
}

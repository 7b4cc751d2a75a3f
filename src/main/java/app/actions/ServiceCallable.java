package app.actions;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * One deferred action chosen by kind; receiver and argument must match the casts of that case.
 */
public final class ServiceCallable implements u5.Function0 {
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
        // Kind 0 needs a ConnectivityObserver, 1 a Class and SessionStorage; any other kind starts
        // a foreground service.
        switch (this.kind) {
            case 0:
                // Stops listening for network changes.
                ((ConnectivityObserver) this.receiver).connectivityManager.unregisterNetworkCallback((M1.NetworkStateCallback) this.argument);
                return g5.Unit.INSTANCE;
            case 1:
                {
                    // Builds the HTTP client and returns a proxy implementing the API interface.
                    Class serviceClass = (Class) this.receiver;
                    P4.SessionStorage sessionStorage = (P4.SessionStorage) this.argument;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    V6.HttpClientBuilder clientBuilder = new V6.HttpClientBuilder();
                    // Added before the logger, so interceptors run in that order.
                    AuthInterceptor authInterceptor = new AuthInterceptor(sessionStorage);
                    ArrayList interceptors = clientBuilder.interceptors;
                    interceptors.add(authInterceptor);
                    interceptors.add(new i7.LoggingInterceptor());
                    // The unit is passed alone, so connect, read and write timeouts are all built
                    // from minutes.
                    TimeUnit unit = TimeUnit.MINUTES;
                    v5.Preconditions.checkNotNull("unit", unit);
                    clientBuilder.connectTimeout = W6.Timeouts.fromUnit(unit);
                    clientBuilder.readTimeout = W6.Timeouts.fromUnit(unit);
                    clientBuilder.writeTimeout = W6.Timeouts.fromUnit(unit);
                    V6.HttpClient client = new V6.HttpClient(clientBuilder);
                    com.google.gson.Gson gson = (com.google.gson.Gson) GsonProvider.gson.getValue();
                    // A null Gson would break the converter later; failing here gives a clear
                    // message.
                    if (gson == null) {
                        throw new NullPointerException("gson == null");
                    }
                    converterFactories.add(new F7.GsonConverterFactory(gson));
                    V6.UrlBuilder urlBuilder = new V6.UrlBuilder();
                    urlBuilder.parse(null, "https://api.example/");
                    V6.Url baseUrl = urlBuilder.build();
                    ArrayList pathSegments = baseUrl.pathSegments;
                    // The last path segment is empty only when the URL ends in a slash; relative
                    // endpoint paths rely on it.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        String message = "baseUrl must end in /: " + baseUrl;
                        throw new IllegalArgumentException(message);
                    }
                    E7.MainExecutor executor = E7.PlatformDefaults.executor;
                    E7.Platform platform = E7.PlatformDefaults.platform;
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    List defaultAdapterFactories = platform.callAdapterFactories(executor);
                    adapterFactories.addAll(defaultAdapterFactories);
                    List defaultConverterFactories = platform.converterFactories();
                    int size = defaultConverterFactories.size();
                    int capacity = converterFactories.size() + 1 + size;
                    ArrayList allConverterFactories = new ArrayList<>(capacity);
                    // The default converter goes first, then Gson, then platform converters; the
                    // earliest matching factory wins, so order matters.
                    allConverterFactories.add(new E7.DefaultConverterFactory(0));
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(defaultConverterFactories);
                    // Frozen lists keep the client's factory set fixed after build.
                    List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
                    List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
                    defaultAdapterFactories.size();
                    E7.ApiClient apiClient = new E7.ApiClient(0);
                    apiClient.methodCache = new ConcurrentHashMap<>();
                    apiClient.callFactory = client;
                    apiClient.baseUrl = baseUrl;
                    apiClient.converterFactories = unmodifiableConverters;
                    apiClient.callAdapterFactories = unmodifiableAdapters;
                    // The dynamic proxy below can only implement interfaces.
                    if (!serviceClass.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Breadth-first walk over the interface and all its superinterfaces, each
                    // checked for type parameters.
                    ArrayDeque arrayDeque = new ArrayDeque<>(1);
                    arrayDeque.add(serviceClass);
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
                    // Calls on the returned object go to the invocation handler, which uses the
                    // built client.
                    return Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, new E7.ServiceInvocationHandler(apiClient, serviceClass));
                }
            default:
                {
                    ((Context) this.receiver).startForegroundService((Intent) this.argument);
                    return g5.Unit.INSTANCE;
                }
        }
    }
}

/*
 * A single class implements many unrelated callback interfaces, and an instance's behavior comes
 * from the pair of an integer kind and a target object. Constructors and factories fix both. Each
 * method casts target to the type it expects, such as a measurement SDK client, a subscribe
 * function, a session service, a Gson adapter, a swipe behavior, an array pool, a property
 * container or a crash-report controller. Only the constructor, logEvent, c and k branch on kind;
 * the other methods trust the target's type, so calling a method on an instance built for another
 * role fails with ClassCastException.
 */
package app.delegate;

import A1.g_2;

import C5.J_2;
import C5.M_2;
import C5.O_2;
import C5.Q_2;
import C5.T_2;
import C5.l0_2;
import C5.x0_2;

import D1.q_2;

import E7.n_2;

import F2.D1_2;
import F2.G0_2;
import F2.I0_2;
import F2.O0_2;
import F2.W1_2;
import F2.X_2;
import F2.f0_2;
import F2.r0_2;
import F2.y0_2;

import G4.I_2;

import I5.m_2;
import I5.u_2;

import J2.f_2;

import K3.B_2;

import L5.A_2;
import L5.K;
import L5.L_2;
import L5.U_2;
import L5.i;
import L5.w_2;
import L5.y_2;

import Q.P_2;
import Q.t_2;

import app.ui.ComponentAdapter;

import V6.C_2;
import V6.E_2;
import V6.s_2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import app.work.recovery.LogUtils;

import reports.ReportCallback;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.JsonIOException;
import com.google.gson.x_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import rx.exceptions.OnErrorFailedException;

import tasks.TaskCallback;

import v5.j;

import x1.h_2;

import z1.v_2;

public class DelegatingHandler implements m_2, x1.b_2, n_2, I3.a_2, J2.e_2, J2.d_2, J2.b_2, f_2, L1.a_2, t_2, H7.b_2, R.n_2 {

    public static volatile DelegatingHandler instance;
    /**
     * The delegate that methods cast to the type they expect. Its runtime type must match the
     * method called on this instance. It stays null when built with the (int, boolean)
     * constructor.
     */
    public Object target;
    /**
     * Selects the branch in logEvent, c and k, and which collection or latch the kind-only
     * constructor creates.
     */
    public final int kind;

    public DelegatingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The boolean is ignored and target stays null, so only methods that never read target are
     * usable on such an instance.
     */
    public DelegatingHandler(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 4 instances back the descriptor visitors h and i, which cast target to J_2 and hand it
     * to each property object they build.
     */
    public DelegatingHandler(J_2 container) {
        this.kind = 4;
        j.f("container", container);
        this.target = container;
    }

    /**
     * The context is not kept directly; target holds the B1.d_2 built from it with a false flag.
     */
    public DelegatingHandler(Context context) {
        this.kind = 2;
        B1.d_2 wrapped = new B1.d_2(context, false);
        this.target = wrapped;
    }

    /**
     * The Gson instance is ignored; only the adapter is stored, and the default branch of c reads
     * the response body through it.
     */
    public DelegatingHandler(com.google.gson.j gson, x_2 adapter) {
        this.kind = 14;
        this.target = adapter;
    }

    /**
     * Creates the target from the kind alone: 1 gives an ArrayDeque, 5 a q_2 built with 500L, and
     * 21 a CountDownLatch of count one, so a single call to d, o or the default branch of k
     * releases waiters. Any other kind gets a HashSet.
     */
    public DelegatingHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new ArrayDeque();
                return;
            case 5:
                this.target = new q_2(500L);
                return;
            case 21:
                this.target = new CountDownLatch(1);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * The hook lookup's result is discarded; the instance has kind 18, and subscribeObserver later
     * runs the given function.
     */
    public static DelegatingHandler createSubscriber(H7.a_2 onSubscribe) {
        S7.d_2.d.b().getClass();
        return new DelegatingHandler(18, onSubscribe);
    }

    /**
     * A null, empty or multi-character string maps to UNINITIALIZED; otherwise the single
     * character is mapped by G0_2.e, e.g. "a" becomes G0_2.e('a'). The result is stored under kind
     * 9.
     */
    public static DelegatingHandler fromLetter(String letter) {
        I0_2 value = (TextUtils.isEmpty(letter) || letter.length() > 1) ? I0_2.UNINITIALIZED : G0_2.e(letter.charAt(0));
        return new DelegatingHandler(9, value);
    }

    /**
     * Registers a listener at most once. A duplicate, found by equals against the first element of
     * each stored pair, is logged and ignored. A new listener is recorded with its g0_2 wrapper,
     * then registered directly if the remote interface h exists. If h is null, or one of the
     * listed exceptions is thrown, registration is queued through sdk.e instead.
     */
    public void registerListener(C3.b_2 listener) {
        i0_2 sdk = (i0_2) this.target;
        sdk.getClass();
        g0_2 wrapper;
        // Only the duplicate check and the list insert run under the lock; the remote call happens
        // after it is released.
        synchronized (sdk.e) {
            for (int index = 0; index < sdk.e.size(); index++) {
                if (listener.equals(((Pair) sdk.e.get(index)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new g0_2(listener);
            sdk.e.add(new Pair(listener, wrapper));
        }
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when h is null or the direct call failed; the same wrapper that is stored in the
        // list is queued, so the list and the registration stay paired.
        sdk.e(new m0_2(sdk, wrapper, 3));
    }

    /**
     * Wraps the subscriber in R7.a_2 and runs the stored subscribe function on it, returning the
     * wrapper. If subscription throws and the wrapper's r.s flag is set, the error is only
     * reported. Otherwise it is passed to the wrapper's d. If that second step throws too, both
     * errors are combined in an OnErrorFailedException, which is thrown. In the other failure
     * cases U7.b_2.a is returned instead of the wrapper.
     */
    public H7.e_2 subscribeObserver(P7.a_2 subscriber) {
        if (((H7.a_2) this.target) == null) {
            throw new IllegalStateException("onSubscribe function can not be null.");
        }
        R7.a_2 safeSubscriber = new R7.a_2(subscriber);
        try {
            L7.b_2 onSubscribe = (H7.a_2) this.target;
            S7.d_2 hooks = S7.d_2.d;
            hooks.b().getClass();
            onSubscribe.h0(safeSubscriber);
            hooks.b().getClass();
            return safeSubscriber;
        } catch (Throwable error) {
            w3.a_2.D(error);
            if (safeSubscriber.r.s) {
                S7.a_2.b(error);
                S7.a_2.a(error);
            } else {
                try {
                    S7.a_2.b(error);
                    safeSubscriber.d(error);
                } catch (Throwable secondError) {
                    w3.a_2.D(secondError);
                    OnErrorFailedException onErrorFailedException = new OnErrorFailedException("Error occurred attempting to subscribe [" + error.getMessage() + "] and then again while trying to pass to onError.", secondError);
                    S7.a_2.b(onErrorFailedException);
                    throw onErrorFailedException;
                }
            }
            return U7.b_2.a;
        }
    }

    /**
     * Starts a session only when Y0().e1 accepts the current time and the process importance is
     * 100 (RunningAppProcessInfo.IMPORTANCE_FOREGROUND). The D flag is set as soon as e1 passes,
     * even if the app turns out not to be in the foreground.
     */
    public void checkAppForeground() {
        D1_2 service = (D1_2) this.target;
        service.a1();
        f0_2 state = service.Y0();
        r0_2 runtime = (r0_2) service.r;
        runtime.E.getClass();
        if (state.e1(System.currentTimeMillis())) {
            service.Y0().D.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                service.r().E.c("Detected application was in foreground");
                runtime.E.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Records the time in H on every call. A session starts whenever the D flag is set, whether e1
     * set it just now or an earlier call left it set. startSession clears the flag again.
     */
    public void onSessionCheck(long timeMillis) {
        D1_2 service = (D1_2) this.target;
        service.a1();
        service.h1();
        if (service.Y0().e1(timeMillis)) {
            service.Y0().D.a(true);
            ((r0_2) service.r).l().j1();
        }
        service.Y0().H.b(timeMillis);
        if (service.Y0().D.b()) {
            startSession(timeMillis);
        }
    }

    /**
     * Kind 11 accepts only an empty appId and logs the bundle as an "_err" event with origin
     * "auto"; any other appId throws. The default kind logs a warning for an empty appId when a
     * runtime exists, or returns silently when none does. A non-empty appId is posted to C() as a
     * y0_2 task.
     */
    public void logEvent(String appId, String name, Bundle bundle) {
        int currentKind = this.kind;
        Object owner = this.target;
        switch (currentKind) {
            case 11:
                if (TextUtils.isEmpty(appId)) {
                    ((r0_2) ((O0_2) owner).r).E.getClass();
                    ((O0_2) owner).s1("auto", "_err", bundle, true, true, System.currentTimeMillis());
                    return;
                } else {
                    ((r0_2) ((O0_2) owner).r).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
            default:
                if (TextUtils.isEmpty(appId)) {
                    r0_2 runtime = ((W1_2) owner).C;
                    if (runtime != null) {
                        X_2 logger = runtime.z;
                        r0_2.g(logger);
                        logger.w.d("AppId not known when logging event", name);
                        return;
                    }
                    return;
                }
                ((W1_2) owner).C().j1(new y0_2(this, appId, name, bundle));
                return;
        }
    }

    /**
     * Does nothing unless runtime.h() is true. The session id is the time in whole seconds, e.g.
     * 5500 ms gives 5. The id is stored as the "_sid" property and in I, and the D flag is cleared
     * so a later onSessionCheck does not start another session. An "_s" event carries the id, and
     * a non-empty referrer from N adds an "_ssr" event.
     */
    public void startSession(long timeMillis) {
        D1_2 service = (D1_2) this.target;
        service.a1();
        r0_2 runtime = (r0_2) service.r;
        if (runtime.h()) {
            service.Y0().H.b(timeMillis);
            runtime.E.getClass();
            // Elapsed realtime is only logged; the session id comes from timeMillis.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            service.r().E.d("Session started, time", Long.valueOf(elapsedRealtime));
            Long sessionId = Long.valueOf(timeMillis / 1000);
            service.b1().i1(timeMillis, sessionId, "auto", "_sid");
            service.Y0().I.b(sessionId.longValue());
            service.Y0().D.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            service.b1().h1(timeMillis, bundle, "auto", "_s");
            String referrer = service.Y0().N.j();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                service.b1().h1(timeMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public v_2 a(v_2 resource, h_2 options) {
        // A null resource yields null rather than a wrapper around it.
        return resource == null ? null : new G1.d_2((Resources) this.target, resource);
    }

    @Override
    public void b(long count) {
        if (count > 0) {
            M7.c_2 producer = (M7.c_2) this.target;
            AtomicLong requested = producer.A;
            long current = requested.get();
            while (true) {
                long updated = current + count;
                // Saturate at Long.MAX_VALUE on overflow
                if (updated < 0) {
                    updated = Long.MAX_VALUE;
                }
                // A failed swap means another thread changed the total, so the sum is recomputed
                // from the fresh value.
                if (requested.compareAndSet(current, updated)) {
                    break;
                } else {
                    current = requested.get();
                }
            }
            producer.i();
        }
    }

    @Override
    public Object c(Object obj) {
        // Kind 8 wraps the target's result in Optional, so a null becomes empty. The default kind
        // parses a response body with the stored adapter. The body's reader is created once, using
        // the media type's charset or J6.a_2.a when there is none, and cached in body.r. Trailing
        // content raises JsonIOException, and the body is closed in every case, including on
        // error.
        switch (this.kind) {
            case 8:
                return Optional.ofNullable(((n_2) this.target).c((E_2) obj));
            default:
                E_2 body = (E_2) obj;
                C_2 reader = body.r;
                if (reader == null) {
                    j7.h_2 source = body.d();
                    s_2 mediaType = body.c();
                    Charset charset = mediaType != null ? mediaType.a(J6.a_2.a) : null;
                    if (charset == null) {
                        charset = J6.a_2.a;
                    }
                    reader = new C_2(source, charset);
                    body.r = reader;
                }
                O4.a_2 jsonReader = new O4.a_2(reader);
                jsonReader.F = 2;
                try {
                    Object result = ((x_2) this.target).b(jsonReader);
                    // 10 marks the end of the document
                    if (jsonReader.N() == 10) {
                        return result;
                    }
                    throw new JsonIOException("JSON document was not fully consumed.");
                } finally {
                    body.close();
                }
        }
    }

    /**
     * Releases one count of the target latch; kind 21's latch opens after one such call.
     */
    @Override
    public void d() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Ignores its arguments and returns null, as do g, j, l, n, r, v and w.
     */
    @Override
    public Object e(w_2 descriptor, Object data) {
        return null;
    }

    /**
     * Returns false without moving the view when the behavior's w rejects it. Otherwise the view
     * is shifted one full width and made transparent, and the listener in b, if set, is told of
     * the dismissal. The shift is to the left when e is 0 in right-to-left layout or e is 1 in
     * left-to-right layout, e.g. width 300, LTR and e == 1 give an offset of -300.
     */
    @Override
    public boolean f(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        boolean slideLeft = false;
        if (!swipeDismissBehavior.w(view))
            return false;
        WeakHashMap viewMap = P_2.a;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean rtl = view.getLayoutDirection() == 1;
        int direction = swipeDismissBehavior.e;
        if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
            slideLeft = true;
        }
        int width = view.getWidth();
        if (slideLeft) {
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        LogUtils listener = swipeDismissBehavior.b;
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer borrowed from the pool. It
     * returns true only if every write and the close succeed. An IOException is logged at debug
     * level when loggable and yields false. The buffer goes back to the pool in all cases.
     */
    @Override
    public boolean f0(Object obj, File file, h_2 options) {
        InputStream inputStream = (InputStream) obj;
        g_2 arrayPool = (g_2) this.target;
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed flush on close count as failure; the close in
            // finally covers the exception path and ignores its own errors.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.g(buffer);
        }
        return success;
    }

    @Override
    public Object g(L5.E_2 descriptor, Object data) {
        return null;
    }

    /**
     * Chooses the property object from descriptor.w and from how many of K and L are non-null.
     * E.g. w true with only K set gives a count of 1 and a Q_2. With w false the same counts
     * select f0_2, i0_2 and l0_2.
     */
    @Override
    public Object h(K descriptor, Object data) {
        g5.n_2 unit = (g5.n_2) data;
        j.f("descriptor", descriptor);
        // Number of accessors present (getter and setter)
        int accessorCount = (descriptor.K != null ? 1 : 0) + (descriptor.L != null ? 1 : 0);
        Object container = this.target;
        if (descriptor.w) {
            if (accessorCount == 0) {
                return new O_2((J_2) container, descriptor);
            }
            if (accessorCount == 1) {
                return new Q_2((J_2) container, descriptor);
            }
            if (accessorCount == 2) {
                return new T_2((J_2) container, descriptor);
            }
        } else {
            if (accessorCount == 0) {
                return new C5.f0_2((J_2) container, descriptor);
            }
            if (accessorCount == 1) {
                return new C5.i0_2((J_2) container, descriptor);
            }
            if (accessorCount == 2) {
                return new l0_2((J_2) container, descriptor);
            }
        }
        throw new x0_2("Unsupported property: " + descriptor);
    }

    /**
     * Every descriptor here becomes an M_2 bound to the container; m, q and s route their
     * descriptors through this method.
     */
    @Override
    public Object i(u_2 descriptor, Object data) {
        g5.n_2 unit = (g5.n_2) data;
        return new M_2((J_2) this.target, descriptor);
    }

    @Override
    public Object j(A_2 descriptor, Object data) {
        return null;
    }

    /**
     * Kind 20 expects target to be another DelegatingHandler whose own target is a J2.g_2, and
     * calls o on that object's a. Other kinds release one count of the target latch.
     */
    @Override
    public void k(Object obj) {
        switch (this.kind) {
            case 20:
                Void result = (Void) obj;
                ((J2.g_2) ((DelegatingHandler) this.target).target).a.o();
                return;
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    @Override
    public Object l(L5.C_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object m(L5.j descriptor, Object data) {
        return i(descriptor, data);
    }

    @Override
    public Object n(L5.g_2 descriptor, Object data) {
        return null;
    }

    @Override
    public void o(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Keeps the insets only when the bar fits system windows, else stores null. Only a change
     * updates x, sets willNotDraw unless M exists and the top inset is positive, and requests
     * layout. The incoming insets are returned unchanged either way.
     */
    @Override
    public Q.r0_2 p(View view, Q.r0_2 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap viewMap = P_2.a;
        Q.r0_2 appliedInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(appBarLayout.x, appliedInsets)) {
            appBarLayout.x = appliedInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.M != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public Object q(L_2 descriptor, Object data) {
        return i(descriptor, data);
    }

    @Override
    public Object r(y_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object s(L5.M_2 descriptor, Object data) {
        return i(descriptor, data);
    }

    /**
     * Forwards the bundle as an "_ae" event with origin "clx".
     */
    @Override
    public void t(Bundle bundle) {
        ((B3.c_2) ((B3.b_2) this.target)).a("clx", "_ae", bundle);
    }

    /**
     * Both branches return the task from a_2.k(null). Null settings only log a warning. Non-null
     * settings first call K3.o_2.a on the controller, then N on its m with e.a, then c(null) on q.
     */
    @Override
    public J2.m_2 u(Object obj) {
        J2.m_2 task;
        S3.b_2 settings = (S3.b_2) obj;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = android.support.v4.media.session.a_2.k(null);
        } else {
            ReportCallback callback = (ReportCallback) this.target;
            K3.o_2.a((K3.o_2) callback.controller);
            K3.o_2 controller = (K3.o_2) callback.controller;
            controller.m.N(controller.e.a, null);
            controller.q.c(null);
            task = android.support.v4.media.session.a_2.k(null);
        }
        return task;
    }

    @Override
    public Object v(U_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object w(i descriptor, Object data) {
        return null;
    }

    /**
     * Builds a binary class name by replacing '.' with '$' in the relative name and prefixing the
     * package unless packageName.d() is true, e.g. package a.b and Outer.Inner give
     * "a.b.Outer$Inner". Returns null when loading through the target ClassLoader fails or
     * J6.g_2.d yields null; otherwise returns the result wrapped as LogUtils kind 6.
     */
    public LogUtils findClass(g6.b_2 classId, f6.f_2 jvmMetadataVersion) {
        j.f("classId", classId);
        j.f("jvmMetadataVersion", jvmMetadataVersion);
        String className = J6.n_2.B(classId.b.b(), '.', '$');
        g6.c_2 packageName = classId.a;
        if (!packageName.d()) {
            className = packageName + "." + className;
        }
        Class loadedClass = com.bumptech.glide.d_2.u((ClassLoader) this.target, className);
        N5.b_2 kotlinClass = loadedClass != null ? J6.g_2.d(loadedClass) : null;
        if (kotlinClass != null) {
            return new LogUtils(6, kotlinClass);
        }
        return null;
    }

    /**
     * Fetches the transport factory from the target provider at each call. It builds a transport
     * with the named channel, "json" encoding and a TaskCallback(3) transformer, then sends the
     * event at DEFAULT priority with a ComponentAdapter(8) callback.
     */
    public void sendSessionReport(I_2 sessionEvent) {
        V1.f_2 transportFactory = (V1.f_2) ((e4.b_2) this.target).get();
        V1.c_2 encoding = new V1.c_2("json");
        TaskCallback transformer = new TaskCallback(3, this);
        ((Y1.o_2) transportFactory).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer).h(new V1.a_2(sessionEvent, V1.d_2.DEFAULT, null), new ComponentAdapter(8));
    }

    /**
     * Holds the controller's lock for the whole call, so concurrent crashes are handled one at a
     * time. The handler is chained onto worker.t under worker.s, becoming the new tail that later
     * work is chained after. B_2.a then runs on that task while the lock is held. Its
     * TimeoutException and other exceptions are logged and never reach the caller.
     */
    public void handleUncaughtException(S3.c_2 settingsProvider, Thread thread, Throwable throwable) {
        K3.o_2 controller = (K3.o_2) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken before queuing, so the handler receives the moment of the crash
            // rather than when the task runs.
            long currentTimeMillis = System.currentTimeMillis();
            L3.b_2 worker = controller.e.a;
            K3.m_2 handler = new K3.m_2(controller, currentTimeMillis, throwable, thread, settingsProvider);
            J2.m_2 task;
            synchronized (worker.s) {
                task = worker.t = worker.t.g(worker.r, new TaskCallback(8, handler));
            }
            try {
                B_2.a(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }
}

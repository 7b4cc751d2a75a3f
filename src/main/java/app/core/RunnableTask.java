/*
 * A single Runnable type whose work is picked by kind, a number fixed at construction. run
 * switches on kind and casts first and second to the types that branch expects. The two
 * constructors differ only in argument order: the (obj, int, obj2) form stores obj as first, and
 * the (obj, runnable, int) form stores the runnable as first and obj as second. Kinds 0 and 15 let
 * SerialExecutor chain its queue, and the other kinds pass a value or result to a callback, set up
 * thread state, or finish a job.
 */
package app.core;

import E7.V_2;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run; if the payload does not match the kind, a cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public RunnableTask(Object obj, Runnable runnable, int i) {
        this.kind = i;
        this.second = obj;
        this.first = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // The command runs first, and the finally block then calls drainNext even if
                    // the command throws, so one failing task cannot stall the queue.
                    Runnable command = (Runnable) first;
                    SerialExecutor executor = (SerialExecutor) second;
                    try {
                        command.run();
                    } finally {
                        executor.drainNext();
                    }
                    return;
                }
            case 1:
                {
                    E3.n_2 optionalProvider = (E3.n_2) first;
                    e4.b_2 provider = (e4.b_2) second;
                    // A provider can be installed once; any value of b other than the sentinel d
                    // means this has already run.
                    if (optionalProvider.b != E3.n_2.d) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    e4.a_2 handler;
                    // Under the lock the handler is taken, a is cleared and b is set in one step,
                    // so other threads see either the old state or the new one. The handler itself
                    // is called outside the lock.
                    synchronized (optionalProvider) {
                        handler = optionalProvider.a;
                        optionalProvider.a = null;
                        optionalProvider.b = provider;
                    }
                    handler.f(provider);
                    return;
                }
            case 2:
                {
                    E3.m_2 lazySet = (E3.m_2) first;
                    e4.b_2 provider = (e4.b_2) second;
                    synchronized (lazySet) {
                        // While b is null the provider is queued in a. Once b exists, its value is
                        // fetched at once and added to b instead.
                        if (lazySet.b == null) {
                            lazySet.a.add(provider);
                        } else {
                            lazySet.b.add(provider.get());
                        }
                    }
                    return;
                }
            case 3:
                {
                    F3.a_2 threadFactory = (F3.a_2) second;
                    // Sets the factory's priority and optional StrictMode policy on the current
                    // thread before the wrapped task runs, so both apply to the worker that runs
                    // it.
                    android.os.Process.setThreadPriority(threadFactory.t);
                    StrictMode.ThreadPolicy policy = threadFactory.u;
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    ((Runnable) first).run();
                    return;
                }
            case 4:
                {
                    Callable callable = (Callable) first;
                    u.g_2 future = (F3.i) ((c1.j) second).s;
                    try {
                        // On success the future completes with the callable's value, and an
                        // Exception completes it with that error. Errors are not caught.
                        future.k(callable.call());
                    } catch (Exception e) {
                        future.l(e);
                    }
                    return;
                }
            case 5:
                ((G.b_2) first).i((Typeface) second);
                return;
            case 6:
                {
                    Boolean value = Boolean.FALSE;
                    ((K3.o_2) first).c((String) second, value);
                    return;
                }
            case 7:
                {
                    Q3.c_2 holder = (Q3.c_2) first;
                    ((M3.g_2) holder.t).i((String) holder.s, (List) second);
                    return;
                }
            case 8:
                ((L6.h_2) first).E((M6.d_2) second);
                return;
            case 9:
                {
                    R3.c_2 reporter = (R3.c_2) first;
                    try {
                        V_2 transport = reporter.h;
                        // Gets the transport context at HIGHEST priority and passes it, with 1, to
                        // the shared scheduler.
                        V1.d_2 priority = V1.d_2.HIGHEST;
                        Y1.j context = ((Y1.j) transport.r).b(priority);
                        Y1.p_2.a().d.a(context, 1);
                    } catch (Exception e) {}
                    ((CountDownLatch) second).countDown();
                    return;
                }
            case 10:
                {
                    U0.e_2 processor = (U0.e_2) first;
                    c1.h_2 id = (c1.h_2) second;
                    // Iterates while holding the processor's k lock, so the listener list cannot
                    // change during the loop. Each listener receives the id and false.
                    synchronized (processor.k) {
                        for (U0.c_2 listener : (ArrayList<U0.c_2>) processor.j_2) {
                            listener.c(id, false);
                        }
                    }
                    return;
                }
            case 11:
                ((c1.o_2) ((B1.c_2) first).t).r((U0.j) second, 3);
                return;
            case 12:
                // Every callback in first receives the same e value from second, in list order.
                for (Z0.a_2 callback : (List<Z0.a_2>) first) {
                    callback.a(((a1.e_2) second).e);
                }
                return;
            case 13:
                {
                    c.k_2 activity = (c.k_2) first;
                    c.t_2 value = (c.t_2) second;
                    int ignored = c.k_2.J;
                    // Wraps the value and the activity into a task and hands it to the activity's
                    // r.
                    Q.l_2 task = new Q.l_2(value, 2, activity);
                    activity.r.a(task);
                    return;
                }
            case 14:
                {
                    int ignored = JobInfoSchedulerService.r;
                    ((JobInfoSchedulerService) first).jobFinished((JobParameters) second, false);
                    return;
                }
            case 15:
                {
                    Runnable command = (Runnable) first;
                    // Same steps as kind 0, built by SerialExecutor's third form. drainNext in
                    // finally keeps the queue moving after a failure.
                    SerialExecutor executor = (SerialExecutor) second;
                    try {
                        command.run();
                    } finally {
                        executor.drainNext();
                    }
                    return;
                }
            case 16:
                {
                    J2.g_2 completion = (J2.g_2) second;
                    U0.b_2 ignored = FirebaseMessaging.k;
                    FirebaseMessaging messaging = (FirebaseMessaging) first;
                    try {
                        // The token call's result resolves the completion, and an Exception goes
                        // to completion.a.m instead, so the waiter always gets exactly one
                        // outcome.
                        completion.a(messaging.a());
                    } catch (Exception e) {
                        completion.a.m(e);
                    }
                    return;
                }
            case 17:
                {
                    J2.g_2 completion = (J2.g_2) second;
                    l4.l_2 source = (l4.l_2) first;
                    try {
                        completion.a(source.a());
                    } catch (Exception e) {
                        completion.a.m(e);
                    }
                    return;
                }
            case 18:
                {
                    p4.w_2 store = (p4.w_2) first;
                    Context context = (Context) second;
                    // Opens the preferences only once. The call does nothing if they are already
                    // set or if no context was given.
                    if (store.a == null && context != null) {
                        store.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    }
                    return;
                }
            case 19:
                {
                    y4.h_2 ignored = AppStartTrace.M;
                    AppStartTrace trace = (AppStartTrace) first;
                    // Builds the metric from second and records it on trace.s with state
                    // FOREGROUND_BACKGROUND.
                    z4.A_2 metric = (z4.A_2) ((z4.x_2) second).j();
                    z4.i state = z4.i.FOREGROUND_BACKGROUND;
                    trace.s.c(metric, state);
                    return;
                }
            default:
                {
                    x4.f_2 handler = (x4.f_2) first;
                    x4.b_2 event = (x4.b_2) second;
                    // Every kind without its own case, including any above 19, lands here and
                    // passes the event's two fields to the handler.
                    handler.d(event.a, event.b);
                    return;
                }
        }
    }
}

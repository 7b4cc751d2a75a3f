/*
 * Runs submitted tasks one at a time, in the order they were submitted, on top of another
 * executor. execute wraps each task so that drainNext is called when the task finishes. drainNext
 * polls the next wrapper into active and hands it to the backing executor. An empty queue leaves
 * active null, so the next execute starts the chain again. lock guards tasks and active, and kind,
 * set by the constructor used, only picks the wrapper type and the executor cast.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock;
    /**
     * Non-null while a task is queued to run or is running, and null once the chain is idle.
     */
    public Runnable active;
    public final int kind;
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks;

    public SerialExecutor(Executor executor) {
        this.kind = 0;
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public final void drainNext() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    // poll returns null on an empty queue, which stops the chain and resets active
                    // in one step.
                    Runnable next = this.tasks.poll();
                    this.active = next;
                    if (next != null) {
                        this.executor.execute(next);
                    }
                }
                return;
            case 1:
                Runnable next = this.tasks.poll();
                this.active = next;
                if (next != null) {
                    ((ExecutorService) this.executor).execute(next);
                    return;
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        ((B3.d_2) this.executor).execute(runnable);
                    }
                }
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.offer(new RunnableTask(runnable, 0, this));
                    // Only a task submitted while idle starts the drain; later tasks wait for the
                    // running wrapper's finally block. Example: submit A, then B. A is offered,
                    // active is null, so drainNext runs A. B is offered while active is A, so B
                    // waits. When A finishes, drainNext picks B.
                    if (this.active == null) {
                        drainNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    this.tasks.add(new M.a_2(this, 7, runnable));
                    if (this.active == null) {
                        drainNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    // Wrapper kind 15 runs the task and then calls drainNext on this executor.
                    this.tasks.add(new RunnableTask(this, runnable, 15));
                    if (this.active == null) {
                        drainNext();
                    }
                }
                return;
        }
    }

    public SerialExecutor(ExecutorService executorService) {
        this.kind = 1;
        this.executor = executorService;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public SerialExecutor(B3.d_2 executor) {
        this.kind = 2;
        this.lock = new Object();
        this.tasks = new ArrayDeque<>();
        this.executor = executor;
    }
}

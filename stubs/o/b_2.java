package o;

import androidx.arch.core.executor.ArchTaskExecutor;

/** androidx.arch.core.executor.ArchTaskExecutor under its R8 name: I() is getInstance(), a.J() isMainThread(), J(r) postToMainThread(r). */
public final class b_2 {
    public final ArchTaskExecutor executor;
    public final Delegate a;

    private b_2(ArchTaskExecutor executor) {
        this.executor = executor;
        this.a = new Delegate();
    }

    /**
     * A new wrapper per call, unlike getInstance.
     */
    public static b_2 I() {
        return new b_2(ArchTaskExecutor.getInstance());
    }

    public void J(Runnable runnable) {
        executor.postToMainThread(runnable);
    }

    /** The executor's delegate: J() is isMainThread(). */
    public final class Delegate {
        public boolean J() {
            return executor.isMainThread();
        }
    }
}

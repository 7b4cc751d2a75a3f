/*
 * Coroutine body that waits for an already started Process to finish and returns its exit code. j
 * builds a fresh instance bound to the given continuation through n and runs p at once with Unit.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessWaitCoroutine extends n5.i implements u5.c_2<Object, Object, Object> {
    public final Process process;

    public ProcessWaitCoroutine(Process process, Continuation completion) {
        super(2, completion);
        this.process = process;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ProcessWaitCoroutine) this.n((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Object value, Continuation completion) {
        return new ProcessWaitCoroutine(this.process, completion);
    }

    @Override
    public final Object p(Object result) {
        try {
            com.bumptech.glide.d_2.s(result);
            // waitFor blocks the running thread until the process exits and returns its exit code,
            // boxed as the coroutine's result.
            return process.waitFor();
        } catch (Throwable thrown) {
            // An InterruptedException from waitFor reaches the caller as it is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that blocks until the process exits and returns its exit code.
 */
public final class ProcessWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Process process;

    public ProcessWaitCoroutine(Process process, Continuation completion) {
        super(2, completion);
        this.process = process;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProcessWaitCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProcessWaitCoroutine(this.process, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows any failure passed in from a previous resume before waiting.
            ResultKt.throwOnFailure(result);
            return process.waitFor();
        } catch (Throwable thrown) {
            // Interrupted or other checked failures pass through without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Adapts a Callable into a Kotlin suspend lambda that takes a coroutine scope and a continuation,
 * so blocking work can run inside a coroutine. invoke uses create to make a fresh instance bound
 * to the given continuation and then runs invokeSuspend on it. invokeSuspend calls the Callable
 * once and returns its value, and any throwable it raises, checked or not, is passed on unchanged
 * by sneakyThrow.
 */
package app.core;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallableSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable<Object> $callable;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance from create, so calls never share a continuation.
        return ((CallableSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public CallableSuspendLambda(Callable<Object> callable, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, continuation);
        this.$callable = callable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallableSuspendLambda(this.$callable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            com.bumptech.glide.d_2.s(obj);
            return this.$callable.call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from call() without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

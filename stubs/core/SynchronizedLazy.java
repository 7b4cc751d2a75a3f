package core;

import kotlin.jvm.functions.Function0;

/** kotlin.SynchronizedLazyImpl (what kotlin.LazyKt.lazy gives) under the name the decompiled code uses; see lang.LazyValue. */
public class SynchronizedLazy<T> extends lang.LazyValue<T> {
    public SynchronizedLazy(Function0<? extends T> initializer) {
        super(initializer);
    }
}

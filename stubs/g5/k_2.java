package g5;

/** kotlin's synchronized lazy (LazyKt.lazy) under the R8 name the decompiled code uses; see lang.LazyValue. */
public class k_2<T> extends lang.LazyValue<T> {
    public k_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        super(initializer);
    }
}

package u5;

/** kotlin.jvm.functions.Function0 with its invoke under the R8 name a. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}

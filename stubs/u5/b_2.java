package u5;

/** kotlin.jvm.functions.Function1 with its invoke under the R8 name k. */
public interface b_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R k(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return k(p1);
    }
}

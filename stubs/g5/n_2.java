package g5;

/** kotlin.Unit under the R8 name the decompiled code uses: n_2.a is Unit.INSTANCE. */
public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private n_2() {
    }
}

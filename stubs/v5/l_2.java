package v5;

/** kotlin.jvm.internal.Lambda under the R8 name the decompiled code uses. */
public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}

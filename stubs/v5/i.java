package v5;

/** kotlin.jvm.internal.FunctionReferenceImpl under the R8 name the decompiled code uses. */
public class i extends kotlin.jvm.internal.FunctionReferenceImpl {
    public i(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

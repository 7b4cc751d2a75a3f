package internal;

/** kotlin.jvm.internal.FunctionReferenceImpl under the name the decompiled code uses; see v5.i. */
public class FunctionReferenceImpl extends v5.i {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

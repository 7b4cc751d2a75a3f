package runtime;

/** kotlin.jvm.internal.FunctionReferenceImpl under the name the decompiled code uses; see v5.i. */
public class FunctionReference extends v5.i {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

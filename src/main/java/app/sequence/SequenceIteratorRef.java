/*
 * Shared function reference to Sequence.iterator: invoking it with a non-null Sequence returns
 * that sequence's iterator. The arity, owner, name and signature handed to the superclass describe
 * that same reference.
 */
package app.sequence;

import functions.Function1;
import internal.FunctionReferenceImpl;
import internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class SequenceIteratorRef extends FunctionReferenceImpl implements Function1 {

    public static final SequenceIteratorRef INSTANCE = new SequenceIteratorRef(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object obj) {
        Sequence sequence = (Sequence) obj;
        Intrinsics.checkNotNullParameter("p0", sequence);
        return sequence.iterator();
    }

    public SequenceIteratorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

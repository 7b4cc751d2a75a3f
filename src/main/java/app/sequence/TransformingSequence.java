/*
 * Lazily maps a source sequence: each iterator() call returns a new mode-0 FlatteningIterator that
 * applies transformer to each element as it is read. The transformer must be non-null.
 */
package app.sequence;

import java.util.Iterator;

import functions.Function1;
import internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class TransformingSequence implements Sequence {

    public final Sequence source;

    public final Function1 transformer;

    public TransformingSequence(Sequence sequence, Function1 function1) {
        Intrinsics.checkNotNullParameter("transformer", function1);
        this.source = sequence;
        this.transformer = function1;
    }

    @Override
    public final Iterator iterator() {
        return new FlatteningIterator(this);
    }
}

/*
 * Adapts three kinds of source to Iterable by type: 0 iterates a Sequence and 1 iterates an object
 * array. Any other type calls a Function0 for a root iterator and wraps it in the depth-first
 * walker, so each iterator() call starts a new walk.
 */
package app.sequence;

import java.util.Iterator;

import functions.Function0;
import internal.Intrinsics;
import markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable, KMappedMarker {

    public final int type;

    public final Object source;

    public SequenceIterable(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                return ((Sequence) this.source).iterator();
            case 1:
                return Intrinsics.arrayIterator((Object[]) this.source);
            default:
                return new FlatteningIterator((Iterator) ((Function0) this.source).invoke());
        }
    }
}

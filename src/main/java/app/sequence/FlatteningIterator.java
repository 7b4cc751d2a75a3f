/*
 * Iterator with two modes chosen by constructor. Mode 0 lazily applies a TransformingSequence's
 * transformer to each source element, one call per next. Mode 1 walks elements depth-first,
 * descending into any ViewGroup with children and stacking the iterators it leaves so their
 * remaining siblings follow. Neither mode supports remove.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import collections.CollectionUtils;
import collections.MutableLists;
import markers.KMappedMarker;

public final class FlatteningIterator implements Iterator, KMappedMarker {

    public final int type;

    // the owning sequence (type 0) or the stack of suspended iterators (type 1)
    public final Object state;

    /**
     * Iterator being read now; in mode 1 a group's children replace it on descent, and a suspended
     * parent replaces it on the way back up.
     */
    public Iterator iterator;

    public FlatteningIterator(TransformingSequence transformingSequence) {
        this.type = 0;
        this.state = transformingSequence;
        this.iterator = transformingSequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                return ((TransformingSequence) this.state).transformer.invoke(this.iterator.next());
            default:
                Object next = this.iterator.next();
                // With a root iterator over [G, V], where G holds child C, the walk returns G and
                // pushes the root iterator, then returns C and pops back to the root, then returns
                // V.
                Iterator children = next instanceof ViewGroup ? ViewGroupKt.iterator((ViewGroup) next) : null;
                if (children != null && children.hasNext()) {
                    ((ArrayList) this.state).add(this.iterator);
                    this.iterator = children;
                } else {
                    // Exhausted iterators are popped until one has elements left or the stack
                    // empties, so hasNext only needs to ask the current iterator.
                    while (!this.iterator.hasNext() && !((ArrayList) this.state).isEmpty()) {
                        this.iterator = (Iterator) CollectionUtils.last((List) this.state);
                        MutableLists.removeLast((List) this.state);
                    }
                }
                return next;
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public FlatteningIterator(Iterator iteratorSource) {
        this.type = 1;
        this.state = new ArrayList();
        this.iterator = iteratorSource;
    }
}

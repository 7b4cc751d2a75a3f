/*
 * A doubly linked chain of key/value entries in insertion order, with a size counter that put and
 * remove keep in step. Lookups walk the chain from head, comparing keys with equals. Every
 * iterator handed out is registered as a weak key in listeners, and remove notifies each
 * registered one before unlinking, so iteration can continue across removals. Iterators that are
 * no longer referenced drop out of the weak map. equals, hashCode and toString are all built on
 * this iterator.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap implements Iterable {
    public Entry head;
    public Entry tail;
    /**
     * Only the weak keys matter; the Boolean values are placeholders, and registering an iterator
     * does not keep it alive.
     */
    public final WeakHashMap listeners = new WeakHashMap();
    public int size = 0;

    public Entry findEntry(Object obj) {
        Entry entry = this.head;
        // Linear scan from head: cost grows with size, and the result is null when no key matches
        // or the map is empty.
        while (entry != null && !entry.key.equals(obj)) {
            entry = entry.next;
        }
        return entry;
    }

    // Keeps an existing value and returns it; otherwise appends a new entry and returns null.
    public Object put(Object obj, Object obj2) {
        Entry findEntry = findEntry(obj);
        if (findEntry != null) {
            return findEntry.value;
        }
        Entry entry = new Entry(obj, obj2);
        this.size++;
        Entry entry2 = this.tail;
        // For an empty map, the new entry becomes both head and tail.
        if (entry2 == null) {
            this.head = entry;
            this.tail = entry;
        } else {
            // Otherwise the new entry is linked after the old tail in both directions.
            entry2.next = entry;
            entry.prev = entry2;
            this.tail = entry;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap linkedMap = (LinkedMap) obj;
        // A size check first, so maps of different length fail without iterating.
        if (this.size != linkedMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = linkedMap.iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (entryIterator.hasNext()) {
                EntryIterator entryIterator2 = (EntryIterator) it2;
                if (entryIterator2.hasNext()) {
                    // Entries are compared pairwise in chain order, so the same pairs in a
                    // different order are unequal.
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    Object next = entryIterator2.next();
                    if (entry == null && next != null) {
                        return false;
                    }
                    if (entry != null && !entry.equals(next)) {
                        return false;
                    }
                    continue;
                }
            }
            // Reached when either side runs out; the maps are equal only if both ran out together.
            return !entryIterator.hasNext() && !((EntryIterator) it2).hasNext();
        }
    }

    public Object remove(Object obj) {
        Entry findEntry = findEntry(obj);
        if (findEntry == null) {
            return null;
        }
        this.size--;
        // Let live iterators step past the entry being removed.
        if (!this.listeners.isEmpty()) {
            Iterator it = this.listeners.keySet().iterator();
            while (it.hasNext()) {
                ((RemovalListener) it.next()).onRemove(findEntry);
            }
        }
        // A missing prev means the entry was head, so head moves on to its successor.
        Entry entry = findEntry.prev;
        if (entry != null) {
            entry.next = findEntry.next;
        } else {
            this.head = findEntry.next;
        }
        Entry entry2 = findEntry.next;
        // A missing next means it was tail, so tail moves back to the predecessor; removing the
        // only entry empties both ends.
        if (entry2 != null) {
            entry2.prev = entry;
        } else {
            this.tail = entry;
        }
        // The detached entry keeps no links back into the chain.
        findEntry.next = null;
        findEntry.prev = null;
        return findEntry.value;
    }

    public final int hashCode() {
        Iterator it = iterator();
        int i3 = 0;
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                return i3;
            }
            // The sum of entry hashes; maps equal under equals hold the same entries and so give
            // the same sum.
            i3 += ((Map.Entry) entryIterator.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Registration happens on every call, including the internal ones from equals, hashCode
        // and toString.
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.listeners.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                return sb.append("]").toString();
            }
            sb.append(((Map.Entry) entryIterator.next()).toString());
            // The separator goes only between entries, so two entries give "[" + first + ", " +
            // second + "]" with no trailing comma.
            if (entryIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}

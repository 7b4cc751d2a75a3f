/*
 * Keeps LinkedMap's insertion-ordered chain but adds a HashMap from key to entry, so lookups skip
 * the linear walk. put appends to the chain and records the entry in the index, and remove unlinks
 * through the parent before dropping the index entry, so chain and index stay in step.
 */
package app.collections;

import java.util.HashMap;

public final class HashLinkedMap extends LinkedMap {
    public final HashMap index = new HashMap();

    @Override
    public final Entry findEntry(Object obj) {
        return (Entry) this.index.get(obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        Entry findEntry = findEntry(obj);
        if (findEntry != null) {
            return findEntry.value;
        }
        Entry entry = new Entry(obj, obj2);
        this.size++;
        Entry entry2 = this.tail;
        if (entry2 == null) {
            this.head = entry;
            this.tail = entry;
        } else {
            entry2.next = entry;
            entry.prev = entry2;
            this.tail = entry;
        }
        this.index.put(obj, entry);
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        // super.remove finds its entry through the overridden index lookup, so the index entry can
        // only be dropped afterwards.
        Object remove = super.remove(obj);
        this.index.remove(obj);
        return remove;
    }
}

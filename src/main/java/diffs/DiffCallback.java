package diffs;

import com.pq.hosting.domain.model.History;

import kotlin.jvm.functions.Function2;

/**
 * History row comparisons: kind 3 is the same session (same place and times), any other kind the
 * same contents.
 */
public final class DiffCallback implements Function2 {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Both items must be History; anything else throws ClassCastException.
        History oldItem = (History) first;
        History newItem = (History) second;
        if (kind == 3) {
            // getLocation must be non-null on the old item, since equals is called on it.
            return oldItem.getLocation().equals(newItem.getLocation())
                    && oldItem.formatTimeRange().equals(newItem.formatTimeRange());
        }
        return oldItem.equals(newItem);
    }
}

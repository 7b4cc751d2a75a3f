// Hands on to androidx.recyclerview.widget.ListAdapter.getCurrentList() (androidx.recyclerview:recyclerview).
package recycler;

import androidx.recyclerview.widget.ListAdapter;
import java.util.AbstractList;
import java.util.List;

/** A read-only list that always shows the adapter's current list (what the differ's list field is). */
public final class CurrentList {
    private CurrentList() {
    }

    public static <T> List<T> of(ListAdapter<T, ?> adapter) {
        // Tracks later submitList calls, unlike getCurrentList's list.
        return new AbstractList<T>() {
            @Override
            public T get(int index) {
                return adapter.getCurrentList().get(index);
            }

            @Override
            public int size() {
                return adapter.getCurrentList().size();
            }
        };
    }
}

// Hands on to androidx.recyclerview.widget.ListAdapter (androidx.recyclerview:recyclerview) under the name the decompiled code uses.
package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import java.util.List;

/** differ.items is the current read-only list (getCurrentList()); holders are ItemHolders. */
public abstract class DiffAdapter<T, VH extends ItemHolder> extends ListAdapter<T, VH> {
    public final Differ differ = new Differ();

    protected DiffAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    /** The differ; items is its current read-only list. */
    public final class Differ {
        public final List<T> items = recycler.CurrentList.of(DiffAdapter.this);
    }
}

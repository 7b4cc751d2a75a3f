// Hands on to androidx.recyclerview.widget.RecyclerView.Adapter (androidx.recyclerview:recyclerview) under the name the decompiled code uses.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Holders are ItemHolders; observable.notifyRemoved(position, count) is notifyItemRangeRemoved(position, count). */
public abstract class RecyclerAdapter<VH extends ItemHolder> extends RecyclerView.Adapter<VH> {
    public final Observable observable = new Observable();

    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    /** The adapter's observers. */
    public final class Observable {
        public void notifyRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}

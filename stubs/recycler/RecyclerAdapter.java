// Hands on to androidx.recyclerview.widget.RecyclerView.Adapter (androidx.recyclerview:recyclerview) under the name the decompiled code uses.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** observable.notifyRemoved(position, count) is notifyItemRangeRemoved(position, count). */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Observable observable = new Observable();

    /** The adapter's observers. */
    public final class Observable {
        public void notifyRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}

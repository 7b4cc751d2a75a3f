// Hands on to androidx.recyclerview.widget.RecyclerView.ViewHolder (androidx.recyclerview:recyclerview) under the name the decompiled code uses.
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A plain ViewHolder over the given item view. */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}

// Hands on to androidx.recyclerview.widget.RecyclerView.ViewHolder (androidx.recyclerview:recyclerview) under the R8 name the decompiled code uses.
package z0;

import android.view.View;
import recycler.ItemHolder;

/** A plain ViewHolder over the given item view (the same stand-in as recycler.ItemHolder); a is itemView. */
public abstract class i0_2 extends ItemHolder {
    public final View a;

    public i0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}

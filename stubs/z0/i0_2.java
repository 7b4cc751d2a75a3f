// Hands on to androidx.recyclerview.widget.RecyclerView.ViewHolder (androidx.recyclerview:recyclerview) under the R8 name the decompiled code uses.
package z0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A plain ViewHolder over the given item view. */
public abstract class i0_2 extends RecyclerView.ViewHolder {
    public i0_2(View itemView) {
        super(itemView);
    }
}

package z0;

import android.view.View;

/** androidx.recyclerview.widget.RecyclerView.ViewHolder under the R8 name the decompiled code uses. */
public abstract class i0_2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    protected i0_2(View itemView) {
        super(itemView);
    }
}

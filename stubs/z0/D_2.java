package z0;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.ListAdapter under the R8 name the decompiled code uses. */
public abstract class D_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected D_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    protected D_2(AsyncDifferConfig<T> config) {
        super(config);
    }
}

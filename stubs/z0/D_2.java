package z0;

import android.view.ViewGroup;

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

    /** onBindViewHolder under its R8 name f, for an adapter that overrides it under that name. */
    public void f(i0_2 holder, int position) {
        throw new UnsupportedOperationException("override f or onBindViewHolder");
    }

    /** onCreateViewHolder under its R8 name g, for an adapter that overrides it under that name. */
    public i0_2 g(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("override g or onCreateViewHolder");
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        f((i0_2) holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return (VH) g(parent, viewType);
    }
}

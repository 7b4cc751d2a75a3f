package z0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * androidx.recyclerview.widget.ListAdapter under the R8 name the decompiled code uses: d.f is
 * getCurrentList(), a() getItemCount().
 */
public abstract class D_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final Differ d = new Differ();

    protected D_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    protected D_2(AsyncDifferConfig<T> config) {
        super(config);
    }

    /** getItemCount under its R8 name a, for an adapter that overrides it under that name. */
    public int a() {
        return super.getItemCount();
    }

    @Override
    public int getItemCount() {
        return a();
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
        // Throws ClassCastException for a holder that is not an i0_2; the library accepts any VH.
        f((i0_2) holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return (VH) g(parent, viewType);
    }

    /** The differ; f is its current read-only list. */
    public final class Differ {
        public final List<T> f = recycler.CurrentList.of(D_2.this);
    }
}

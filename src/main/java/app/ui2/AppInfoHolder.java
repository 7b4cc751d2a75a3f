package app.ui2;

import com.pq.hosting.domain.AppInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.pq.hosting.databinding.ItemPerAppBinding;

public final class AppInfoHolder extends RecyclerView.ViewHolder {
    public final AppListAdapter adapter;
    public final ItemPerAppBinding binding;
    /**
     * This is null until the first bind, then replaced on each bind.
     */
    public AppInfo appInfo;

    public AppInfoHolder(AppListAdapter appListAdapter, ItemPerAppBinding appItemBinding) {
        super(appItemBinding.root);
        this.adapter = appListAdapter;
        this.binding = appItemBinding;
    }
}

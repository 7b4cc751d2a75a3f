/*
 * Row holder for the app list: keeps the adapter that built it, the row's view binding, and the
 * AppInfo last bound into it.
 */
package app.ui2;

import com.pq.hosting.domain.AppInfo;

import com.pq.hosting.databinding.ItemPerAppBinding;

import z0.i0_2;

public final class AppInfoHolder extends i0_2 {
    public final AppListAdapter adapter;
    public final ItemPerAppBinding binding;
    public AppInfo appInfo;

    public AppInfoHolder(AppListAdapter appListAdapter, ItemPerAppBinding appItemBinding) {
        super(appItemBinding.root);
        this.adapter = appListAdapter;
        this.binding = appItemBinding;
    }
}

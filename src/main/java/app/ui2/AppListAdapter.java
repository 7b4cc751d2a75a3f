/*
 * Shows a list of apps as checkbox rows and keeps the set of package names the user has selected.
 * The constructor keeps the given list as it is and copies the starting selection. g inflates a
 * row and checks its child views, and f fills a row from the app at its position. The screen reads
 * and changes the list and the selection through getItems and getSelected. Each row's click action
 * is given the holder, this adapter and the row's app.
 */
package app.ui2;

import app.util.ViewUtils;

import com.pq.hosting.databinding.ItemPerAppBinding;

import androidx.recyclerview.widget.DiffUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.pq.hosting.domain.AppInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import z0.D_2;
import z0.i0_2;

public final class AppListAdapter extends D_2 {
    public final List apps;
    public final HashSet selectedPackages;

    public AppListAdapter(List list, Set set) {
        // The list is this adapter's own (apps); the differ is never handed a list.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        v5.j.f("apps", list);
        this.apps = list;
        // Copying means later changes to the caller's set don't reach the selection, and a null
        // set starts with nothing selected.
        this.selectedPackages = set == null ? new HashSet() : new HashSet(set);
    }

    @Override
    public final int a() {
        // The count comes from the list given to the constructor, so it follows any change made to
        // that list through getItems.
        return this.apps.size();
    }

    @Override
    public final void f(i0_2 viewHolder, int position) {
        AppInfoHolder appInfoHolder = (AppInfoHolder) viewHolder;
        AppInfo appInfo = (AppInfo) this.apps.get(position);
        v5.j.f("appInfo", appInfo);
        appInfoHolder.appInfo = appInfo;
        ItemPerAppBinding appItemBinding = appInfoHolder.binding;
        appItemBinding.icon.setImageDrawable(appInfo.getAppIcon());
        // The check state is read from the selection at bind time, so a row shows the choice as it
        // stood when the row was last bound.
        appItemBinding.checkBox.setChecked(appInfoHolder.adapter.selectedPackages.contains(appInfoHolder.appInfo.getPackageName()));
        appItemBinding.packageName.setText(appInfo.getPackageName());
        appItemBinding.name.setText(appInfo.getAppName());
        appItemBinding.isSystemApp.setVisibility(appInfo.isSystemApp() ? View.VISIBLE : View.GONE);
        // The click action is built again on every bind, so it carries the app now shown in this
        // row rather than one from an earlier bind.
        ViewUtils.setDebouncedClick(appInfoHolder.a, new RowActionLambda(appInfoHolder, appInfoHolder.adapter, appInfo, 0));
    }

    @Override
    public final i0_2 g(ViewGroup viewGroup, int viewType) {
        v5.j.f("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492942, viewGroup, false);

        // missingId is set before each lookup, so the exception below names the first child view
        // that was not found; the five lookups run in a fixed order and stop at the first miss.
        int missingId = 2131296376;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, 2131296376);

        if (appCompatCheckBox != null) {
            missingId = 2131296508;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296508);

            if (appCompatImageView != null) {
                missingId = 2131296523;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296523);

                if (appCompatTextView != null) {
                    missingId = 2131296637;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296637);

                    if (appCompatTextView2 != null) {
                        missingId = 2131296693;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296693);

                        if (appCompatTextView3 != null) {
                            // With all five views found, the binding is built with the inflated
                            // view as its root, and the holder gets this adapter, whose selection
                            // f later reads.
                            return new AppInfoHolder(this, new ItemPerAppBinding((LinearLayout) inflate, appCompatCheckBox, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /** The apps shown, for the screen's select-all and import. */
    public final List<AppInfo> getItems() {
        // The field itself is returned, so changes the caller makes to this list show up in the
        // adapter's count and rows.
        return this.apps;
    }

    /** The selected package names, for the screen's select-all, import, export and save. */
    public final HashSet<String> getSelected() {
        return this.selectedPackages;
    }
}

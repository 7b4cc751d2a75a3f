package app.ui;

import androidx.appcompat.widget.SearchView;

import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.domain.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui2.AppListAdapter;

/**
 * Kind 22: the per-app proxy search; the list shows the apps whose name or package contains the
 * text (any case), keeping the current selection. An empty text shows every app again.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final PerAppProxyActivity activity;

    public SearchQueryListener(int kind, PerAppProxyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting filters the list just as typing does.
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        List<AppInfo> apps = activity.getAppList();
        AppListAdapter adapter = activity.getProxyAdapter();
        // Before the app list has loaded there is nothing to filter; false leaves the event to the
        // search view.
        if (apps == null || adapter == null) {
            return false;
        }
        // Root-locale lowercasing matches the same way on every device language; with the Turkish
        // locale, for example, "I" would not lowercase to "i".
        String text = newText == null ? "" : newText.toLowerCase(Locale.ROOT);
        List<AppInfo> shown = new ArrayList<>();
        for (AppInfo app : apps) {
            // contains("") is always true, so an empty text keeps every app.
            if (app.getAppName().toLowerCase(Locale.ROOT).contains(text) || app.getPackageName().toLowerCase(Locale.ROOT).contains(text)) {
                shown.add(app);
            }
        }
        // The new adapter gets the old one's selectedPackages, so the filtered list keeps the
        // selection.
        AppListAdapter filtered = new AppListAdapter(shown, adapter.selectedPackages);
        // Stored so that the next query reads its selection from this adapter.
        activity.setProxyAdapter(filtered);
        activity.showAdapter(filtered);
        return true;
    }
}

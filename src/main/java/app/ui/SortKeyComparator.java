package app.ui;

import com.pq.hosting.domain.AppInfo;

import java.util.Comparator;

/**
 * Kind 5: the per-app proxy list with a saved selection; selected apps first, each part by name.
 */
public final class SortKeyComparator implements Comparator<AppInfo> {
    public final int kind;
    private final MultiComparator byName = new MultiComparator();

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AppInfo o1, AppInfo o2) {
        // Arguments are swapped for descending order, so the higher isSelected value, the selected
        // apps, comes first.
        int result = Integer.compare(o2.isSelected(), o1.isSelected());
        // Ties are ordered by name.
        return result != 0 ? result : byName.compare(o1, o2);
    }
}

/*
 * Comparator that uses one of three orderings, chosen by the kind given at construction, with
 * payload holding what that ordering needs. Kind 0 sorts AppInfo by app name through a locale
 * Collator. Kind 1 orders buttons of a toggle group. Any other kind compares the strings a
 * Function1 produces. Each kind must be paired with its matching payload type, or compare fails
 * with a ClassCastException.
 */
package app.ui;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pq.hosting.domain.AppInfo;

import java.text.Collator;
import java.util.Comparator;

import comparisons.CompareHelpers;
import functions.Function1;
import jvm.Intrinsics;

public final class MultiComparator implements Comparator {
    /**
     * Selects the ordering: 0, 1, or any other value for the key-function case.
     */
    public final int kind;
    /**
     * A Collator for kind 0, a MaterialButtonToggleGroup for kind 1, a Function1 otherwise. It is
     * typed as Object and cast in compare.
     */
    public final Object payload;

    public MultiComparator(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 0 with the default-locale Collator, so names sort by language rules rather than by raw
     * char codes.
     */
    public MultiComparator() {
        this.kind = 0;
        Collator collator = Collator.getInstance();
        this.payload = collator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                AppInfo app1 = (AppInfo) o1;
                AppInfo app2 = (AppInfo) o2;
                Intrinsics.checkParameterNotNull("o1", app1);
                Intrinsics.checkParameterNotNull("o2", app2);
                String name1 = app1.getAppName();
                String name2 = app2.getAppName();
                return ((Collator) this.payload).compare(name1, name2);
            }
            case 1: {
                MaterialButton button1 = (MaterialButton) o1;
                MaterialButton button2 = (MaterialButton) o2;
                // Unchecked buttons sort before checked ones, because false is less than true.
                // Ties fall to pressed state, then to position in the group. For example, two
                // unchecked, unpressed buttons at child indexes 3 and 1 give a positive result, so
                // index 1 comes first.
                int result = Boolean.valueOf(button1.isChecked()).compareTo(button2.isChecked());
                if (result == 0) {
                    result = Boolean.valueOf(button1.isPressed()).compareTo(button2.isPressed());
                    if (result == 0) {
                        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.payload;
                        result = Integer.valueOf(group.indexOfChild(button1)).compareTo(group.indexOfChild(button2));
                    }
                }
                return result;
            }
            default: {
                Object filteredItem1 = o1;
                Intrinsics.checkNotNull(filteredItem1);
                Function1 function1 = (Function1) this.payload;
                // Keys are compared as strings, so numeric keys order as text: "10" sorts before
                // "9".
                String name1 = function1.invoke(filteredItem1).toString();
                Object filteredItem2 = o2;
                Intrinsics.checkNotNull(filteredItem2);
                return CompareHelpers.compareValues(name1, function1.invoke(filteredItem2).toString());
            }
        }
    }
}

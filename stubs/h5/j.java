package h5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the R8 name: V is firstOrNull, u0 is toMutableList. */
public final class j {
    private j() {
    }

    public static <T> T V(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> ArrayList<T> u0(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }
}

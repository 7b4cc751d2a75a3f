// Hands on to kotlin.collections.CollectionsKt (MutableCollectionsKt, org.jetbrains.kotlin:kotlin-stdlib) under the name the decompiled code uses.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** removeLast = CollectionsKt.removeLast. */
public final class MutableLists {
    private MutableLists() {
    }

    public static <T> T removeLast(List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}

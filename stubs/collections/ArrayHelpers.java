package collections;

import java.util.List;

/** kotlin.collections.CollectionsKt.listOf(vararg) under the name the decompiled code uses. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}

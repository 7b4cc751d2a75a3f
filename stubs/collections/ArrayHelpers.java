package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections listOf(vararg) (CollectionsKt.listOf) and asList (ArraysKt.asList) under the name the decompiled code uses. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}

package collections;

/** kotlin.collections.CollectionsKt.listOf(vararg) under the name the decompiled code uses. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> java.util.List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}

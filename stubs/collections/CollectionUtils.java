package collections;

/** kotlin.collections.CollectionsKt.toMutableList(Collection) under the name the decompiled code uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static java.util.ArrayList toMutableList(java.util.Collection collection) {
        return new java.util.ArrayList(kotlin.collections.CollectionsKt.toMutableList(collection));
    }
}

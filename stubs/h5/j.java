package h5;

/** kotlin.collections.CollectionsKt.toMutableList(Collection) under the R8 name the decompiled code uses; see collections.CollectionUtils. */
public final class j {
    private j() {
    }

    public static java.util.ArrayList u0(java.util.Collection collection) {
        return collections.CollectionUtils.toMutableList(collection);
    }
}

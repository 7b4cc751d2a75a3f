package h5;

/** kotlin.collections.EmptyList (CollectionsKt.emptyList()) under the R8 name the decompiled code uses. */
public final class r_2 {
    public static final java.util.List r = kotlin.collections.CollectionsKt.emptyList();

    private r_2() {
    }
}

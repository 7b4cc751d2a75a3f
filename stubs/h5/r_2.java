package h5;

import java.util.List;

/** Kotlin's shared empty list (kotlin.collections.CollectionsKt.emptyList()) under the R8 name: r_2.r. */
public final class r_2 {
    public static final List r = kotlin.collections.CollectionsKt.emptyList();

    private r_2() {
    }
}

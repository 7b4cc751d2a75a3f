package h5;

import java.util.List;

/** kotlin.collections.EmptyList under its R8 name: r is emptyList(). */
public final class r_2 {
    public static final List r = kotlin.collections.CollectionsKt.emptyList();

    private r_2() {
    }
}

package a;

import java.util.List;

/** kotlin.collections.CollectionsKt.listOf(element) under the R8 name: a_2.v(element). */
public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> v(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}

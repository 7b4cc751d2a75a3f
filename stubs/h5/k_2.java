package h5;

import java.util.List;

/** kotlin.collections listOf(vararg) (ArraysKt.asList) under the R8 name: k_2.A(array). */
public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> A(T[] array) {
        // An empty array gives an array-backed empty list here, where listOf gives emptyList().
        return kotlin.collections.ArraysKt.asList(array);
    }
}

package collections;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt.joinToString under the name the decompiled code uses; a null
 * prefix or postfix is Kotlin's default "" (the last argument is the default-argument mask).
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaultsMask) {
        // Ignores the mask; non-null arguments always apply.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }
}

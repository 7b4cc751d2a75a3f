package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's shared empty set (kotlin.collections.SetsKt.emptySet(), the EmptySet object) under the name the decompiled code uses. */
public final class EmptySet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySet() {
    }
}

// Hands on to kotlin.comparisons.ComparisonsKt (org.jetbrains.kotlin:kotlin-stdlib) under the name the decompiled code uses.
package comparisons;

import kotlin.comparisons.ComparisonsKt;

/** compareValues = ComparisonsKt.compareValues (nulls first). */
public final class CompareHelpers {
    private CompareHelpers() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}

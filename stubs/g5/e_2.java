// Hands on to kotlin.LazyThreadSafetyMode (org.jetbrains.kotlin:kotlin-stdlib) under the R8 name the decompiled code uses.
package g5;

import kotlin.LazyThreadSafetyMode;

/** SYNCHRONIZED is LazyThreadSafetyMode.SYNCHRONIZED. */
public final class e_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private e_2() {
    }
}

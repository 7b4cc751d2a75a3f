// Hands on to kotlinx.coroutines.BuildersKt.launch (org.jetbrains.kotlinx:kotlinx-coroutines-core) under the R8 name the decompiled code uses.
package L6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** o = launch with Kotlin's default-argument mask (bit 1 = no context given, bit 2 = no start given). */
public final class w_2 {
    private w_2() {
    }

    @SuppressWarnings("rawtypes")
    public static Job o(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return coroutines.Coroutines.launch(scope, context, start, block, mask);
    }
}

// Hands on to kotlinx.coroutines.Dispatchers.getIO() (org.jetbrains.kotlinx:kotlinx-coroutines-core), the dispatcher the decompiled code reads as d_2.t.
package S6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher t = Dispatchers.getIO();

    private d_2() {
    }
}

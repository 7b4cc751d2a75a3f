// Hands on to kotlinx.coroutines.Dispatchers.getIO() (org.jetbrains.kotlinx:kotlinx-coroutines-core), the dispatcher the decompiled code reads as IO.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private IoDispatcher() {
    }
}

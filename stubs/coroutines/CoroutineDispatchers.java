// Hands on to kotlinx.coroutines.Dispatchers.getDefault() (org.jetbrains.kotlinx:kotlinx-coroutines-core), the dispatcher the decompiled code reads as instance.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher instance = Dispatchers.getDefault();

    private CoroutineDispatchers() {
    }
}

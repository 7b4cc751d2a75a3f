// Hands on to kotlinx.coroutines.Dispatchers.getMain() (org.jetbrains.kotlinx:kotlinx-coroutines-core), the dispatcher the decompiled code reads as MainDispatcherHolder.dispatcher.
package dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}

// Hands on to kotlinx.coroutines.Dispatchers.getMain() (org.jetbrains.kotlinx:kotlinx-coroutines-core), the main dispatcher the decompiled code reads under the R8 name of its loader.
package Q6;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** a is Dispatchers.Main. */
public final class m_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private m_2() {
    }
}

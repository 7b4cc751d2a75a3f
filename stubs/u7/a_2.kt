// Koin's org.koin.core.context.GlobalContext; b = the started Koin or null (getOrNull).
package u7

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object a_2 {
    val b: Koin?
        get() = GlobalContext.getOrNull()
}

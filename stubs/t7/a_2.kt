// Koin's org.koin.core.component.KoinComponent; a = getKoin.
package t7

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

typealias a_2 = KoinComponent

fun KoinComponent.a(): Koin = getKoin()

// Koin's org.koin.core.scope.Scope under the name the code uses.
package C7

typealias a_2 = org.koin.core.scope.Scope

// kotlin-reflect's FqName (kotlin.reflect.jvm.internal.impl.name.FqName) under the name the code uses.
package g6

typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName

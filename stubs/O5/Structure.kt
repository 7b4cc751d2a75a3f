// kotlin-reflect's ReflectJavaAnnotation (d_2) and ClassId.asSingleFqName (a) under the names the code uses.
package O5

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias d_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation

fun ClassId.a(): FqName = asSingleFqName()

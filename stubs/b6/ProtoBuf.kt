// kotlin-reflect's ProtoBuf.Modality and ProtoBuf.Visibility enums (kotlin.reflect.jvm.internal.impl.metadata) under the names the code uses.
package b6

typealias Modality = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality
typealias Visibility = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility

// kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors DescriptorVisibilities, DescriptorVisibility and DeclarationDescriptor (M_2; c = getContainingDeclaration).
package I5

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

typealias DescriptorVisibilities = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
typealias DescriptorVisibility = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
typealias M_2 = DeclarationDescriptor

fun DeclarationDescriptor.c(): DeclarationDescriptor? = containingDeclaration

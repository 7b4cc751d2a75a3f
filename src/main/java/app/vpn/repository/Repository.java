/*
 * Java element contract that looks up one JavaAnnotation by fully qualified name and exposes its
 * items as a raw Collection.
 */
package app.vpn.repository;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface Repository extends JavaElement {
    JavaAnnotation find(FqName key);

    Collection items();
}

package app.vpn.repository;

import java.util.Collection;

/**
 * A data source that can look up one entry by key or list all.
 */
public interface Repository extends kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement {
    kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation find(kotlin.reflect.jvm.internal.impl.name.FqName key);

    Collection items();
}

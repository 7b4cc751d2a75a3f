/*
 * Java element contract whose getServers returns a raw, untyped ArrayList.
 */
package app.vpn.repository;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public interface ServerListSource extends JavaElement {
    ArrayList getServers();
}

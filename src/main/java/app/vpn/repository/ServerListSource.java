package app.vpn.repository;

import java.util.ArrayList;

/**
 * A data source that supplies the server list as an ArrayList.
 */
public interface ServerListSource extends kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement {
    ArrayList getServers();
}

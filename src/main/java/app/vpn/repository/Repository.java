package app.vpn.repository;

import java.util.Collection;

/**
 * A data source that can look up one entry by key or list all.
 */
public interface Repository extends DataSource {
    O5.Entry find(g6.Key key);

    Collection items();
}

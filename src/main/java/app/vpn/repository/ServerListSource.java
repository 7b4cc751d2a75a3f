package app.vpn.repository;

import java.util.ArrayList;

/**
 * A data source that supplies the server list as an ArrayList.
 */
public interface ServerListSource extends DataSource {
    ArrayList getServers();
}

package network;

/**
 * Certificate pins of the API server for StartupTask's pinned client, one "HOST-PATTERN PIN" entry
 * each (n4.d_2 reads them). The server's own pins are not known to this build: the entries are
 * bare, so they pin nothing.
 */
public final class ServerConfig {
    public static final String[] entries = {"", "", "", ""};

    private ServerConfig() {
    }
}

// Stand-in for ML Kit's logging transport settings (carried, not read).
package app.alert2;

public class TransportConfig {
}

// Stand-in for FirebaseApp's registry of initialised apps (name -> app) and its lock. The app ships with
// Firebase configured, so the default app is registered from process start (on a device its init provider
// does this before Application.onCreate).
package app.registry;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAppRegistry {
    private FirebaseAppRegistry() {}

    public static final Object lock = new Object();
    public static final Map<String, Object> apps = new HashMap<>();

    static {
        apps.put("[DEFAULT]", "[DEFAULT]");
    }
}

// Stand-in for ML Kit's MlKitContext: the process-wide components, looked up by type.
package locator;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {
    private static ServiceLocator instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    /** Sets up the components for the app (on a device its init provider does this at start). */
    public static synchronized ServiceLocator initialize(Context context) {
        ServiceLocator locator = new ServiceLocator();
        Context app = context.getApplicationContext();
        locator.components.put(Context.class, app);
        locator.components.put(AppEnvironment.class, new AppEnvironment(app));
        instance = locator;
        return locator;
    }

    public static synchronized ServiceLocator getInstance() {
        if (instance == null) throw new IllegalStateException("MlKitContext has not been initialized");
        return instance;
    }

    public Object get(Class<?> type) {
        Object c = components.get(type);
        if (c == null) throw new IllegalArgumentException("no component for " + type.getName());
        return c;
    }
}

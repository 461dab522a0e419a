// Stand-in for an ML Kit component (a settings store) and its component description.
package config;

import android.content.Context;

import locator.AppEnvironment;

public class ConfigStore {
    /** The component that provides ConfigStore. */
    public static final binding.ServiceBinding instance =
            new binding.ServiceBinding(ConfigStore.class, c -> new ConfigStore(
                    (Context) locator.ServiceLocator.getInstance().get(Context.class),
                    (AppEnvironment) locator.ServiceLocator.getInstance().get(AppEnvironment.class)));

    public final Context context;
    public final AppEnvironment environment;

    public ConfigStore(Context context, AppEnvironment environment) {
        this.context = context;
        this.environment = environment;
    }
}

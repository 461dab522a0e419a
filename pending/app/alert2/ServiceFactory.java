/*
 * Builds one of two services from a single input object, choosing the branch by the kind fixed at
 * construction. Both branches read the application Context and AppEnvironment from the
 * ServiceLocator singleton and pass them to the new object's constructor. Kind 0 wraps the input
 * in an AlertNotifier and returns an AlertService built around it. Every other kind returns a
 * ConfigStore, after initializing the Registrar with the context and handing it the Serializers
 * instance.
 */
package app.alert2;

import android.content.Context;

import java.util.ArrayList;

import bluetooth.link.FactoryBase;
import shapes.ShapeDefaults;
import locator.AppEnvironment;
import locator.ServiceLocator;
import formats.FormatKey;
import encoding.Serializers;
import registry.Registrar;
import config.ConfigInput;
import config.ConfigStore;

public final class ServiceFactory extends FactoryBase {
    public final int kind;

    public ServiceFactory(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object create(Object obj) {
        // The cast in each branch ties obj to the kind: a ServiceInput for 0, a ConfigInput for
        // any other value, otherwise a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                {
                    ServiceInput argument = (ServiceInput) obj;
                    Object instance = AlertService.instance;
                    ServiceLocator locator = ServiceLocator.getInstance();
                    Context context = (Context) ServiceLocator.getInstance().get(Context.class);
                    AlertNotifier notifier = new AlertNotifier(context, argument);
                    Context context1 = (Context) locator.get(Context.class);
                    AppEnvironment environment = (AppEnvironment) locator.get(AppEnvironment.class);
                    return new AlertService(context1, environment, notifier);
                }
            default:
                {
                    ConfigInput input = (ConfigInput) obj;
                    Object store = ConfigStore.instance;
                    ServiceLocator locator = ServiceLocator.getInstance();
                    Context context = (Context) ServiceLocator.getInstance().get(Context.class);
                    ArrayList list = new ArrayList<>();
                    ShapeDefaults shapeDefaults = new ShapeDefaults(9);
                    Serializers destination = Serializers.instance;
                    // Registrar.initialize receives the context before getInstance is called on
                    // the next line.
                    Registrar.initialize(context);
                    Registrar.getInstance().createFactory(destination);
                    Serializers.supported.contains(new FormatKey("json"));
                    list.add(shapeDefaults);
                    Context context1 = (Context) locator.get(Context.class);
                    AppEnvironment environment = (AppEnvironment) locator.get(AppEnvironment.class);
                    return new ConfigStore(context1, environment);
                }
        }
    }
}

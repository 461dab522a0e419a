// Stand-in for Firebase components' Component: the type it provides and the factory that builds it.
package binding;

public final class ServiceBinding {
    public final I2.t_2 provides;
    public final I2.f_2 factory;

    public ServiceBinding(Class<?> type, I2.f_2 factory) {
        this.provides = I2.t_2.a(type);
        this.factory = factory;
    }
}

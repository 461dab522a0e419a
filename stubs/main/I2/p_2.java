// Stand-in for Firebase components' Lazy: asks its provider once, on first get().
package I2;

import inject.Provider;

public class p_2<T> implements Provider<T> {
    private Provider<T> provider;
    private volatile T value;

    public p_2(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        if (provider != null) {
            synchronized (this) {
                if (provider != null) {
                    value = provider.get();
                    provider = null;
                }
            }
        }
        return value;
    }
}

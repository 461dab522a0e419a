// Stand-in for Firebase components' OptionalProvider: a provider whose delegate is set later (once).
package components;

import inject.Provider;

public final class DeferredProvider implements Provider {
    /** The delegate before one is provided: gives null. */
    public static final Provider EMPTY = () -> null;

    public volatile Provider delegate = EMPTY;
    /** Who waits for the delegate; cleared when it is set. */
    public Object handler;

    @Override
    public Object get() {
        return delegate.get();
    }
}

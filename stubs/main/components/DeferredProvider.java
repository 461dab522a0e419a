// Stand-in for Firebase components' OptionalProvider: a provider whose delegate is set later (once).
package components;

import inject.Provider;
import java.util.function.Consumer;

public final class DeferredProvider implements Provider {
    /** The delegate before one is provided: gives null. */
    public static final Provider EMPTY = () -> null;

    public volatile Provider delegate = EMPTY;
    /** Who waits for the delegate (by default no one); handed it and cleared when it is set. */
    public Consumer<Provider> handler = provider -> { };

    @Override
    public Object get() {
        return delegate.get();
    }
}

/*
 * Singleton Handler whose handle always throws the exception that RememberFactory.toException
 * builds from its first argument. Loading the class registers a nested structure with HashHelper.
 */
package app.alert2;

import handlers.Handler;
import support.RememberFactory;
import helpers.HashHelper;

public final class ChainedReceiver implements Handler {
    public static final ChainedReceiver INSTANCE = new ChainedReceiver();

    static {
        HashHelper.register(HashHelper.keyed(Throws.class, HashHelper.ordered(HashHelper.keyed(Throws.class, HashHelper.ordered(HashHelper.keyed(Throws.class, new ArityHandler(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object it, Object obj) {
        // The second argument is ignored, and the method never returns normally.
        throw RememberFactory.toException(it);
    }
}

/*
 * Singleton Handler that always throws the exception RememberFactory.toException derives from its
 * first argument and ignores its second. Class loading registers a keyed ArityHandler with
 * HashHelper.
 */
package app.alert2;

import handlers.Handler;
import support.RememberFactory;
import helpers.HashHelper;

public final class ThrowingReceiver implements Handler {
    public static final ThrowingReceiver INSTANCE = new ThrowingReceiver();

    static {
        HashHelper.register(HashHelper.keyed(Throws.class, new ArityHandler(1)));
    }

    @Override
    public final void handle(Object it, Object obj) {
        throw RememberFactory.toException(it);
    }
}

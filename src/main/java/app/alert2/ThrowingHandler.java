/*
 * An Invoker whose invoke never returns normally: it throws what RememberFactory.toError builds
 * from the first argument and ignores the second. On class loading, HashHelper installs three
 * Thrower attachments wrapped around FailFast(1).
 */
package app.alert2;

import handlers.Invoker;
import helpers.RememberFactory;
import support.HashHelper;

public final class ThrowingHandler implements Invoker {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<Thrower> clazz = Thrower.class;
        Class<Thrower> clazz2 = Thrower.class;
        HashHelper.install(HashHelper.attach(Thrower.class, HashHelper.wrap(HashHelper.attach(clazz2, HashHelper.wrap(HashHelper.attach(clazz, new FailFast(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw RememberFactory.toError(obj);
    }
}

/*
 * An Invoker whose invoke never returns normally, throwing RememberFactory.toError of its first
 * argument. On class loading, HashHelper installs two Thrower attachments around FailFast(1).
 */
package app.alert2;

import handlers.Invoker;
import helpers.RememberFactory;
import support.HashHelper;

public final class ThrowingHandlerOne implements Invoker {
    public static final ThrowingHandlerOne INSTANCE = new ThrowingHandlerOne();

    static {
        Class<Thrower> clazz = Thrower.class;
        HashHelper.install(HashHelper.attach(Thrower.class, HashHelper.wrap(HashHelper.attach(clazz, new FailFast(1)), 2)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw RememberFactory.toError(obj);
    }
}

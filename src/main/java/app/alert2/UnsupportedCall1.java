/*
 * Singleton two-argument callback that always fails: accept throws what
 * RememberFactory.unsupported builds from the first argument.
 */
package app.alert2;

import callbacks.TwoArgCallback;
import remember.RememberFactory;
import typeinfo.HashHelper;

public final class UnsupportedCall1 implements TwoArgCallback {
    public static final UnsupportedCall1 INSTANCE = new UnsupportedCall1();

    static {
        // Loading the class resolves a chain of four NestedType wraps, indexed 2 through 4, around
        // TypeSeed(1).
        HashHelper.resolve(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, new TypeSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw RememberFactory.unsupported(first);
    }
}

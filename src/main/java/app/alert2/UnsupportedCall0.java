/*
 * Singleton two-argument callback whose accept never returns normally; it throws what
 * RememberFactory.unsupported gives for the first argument.
 */
package app.alert2;

import callbacks.TwoArgCallback;
import remember.RememberFactory;
import typeinfo.HashHelper;

public final class UnsupportedCall0 implements TwoArgCallback {
    public static final UnsupportedCall0 INSTANCE = new UnsupportedCall0();

    static {
        // Loading the class resolves a chain of three NestedType wraps, indexed 2 and 3, around
        // TypeSeed(1).
        HashHelper.resolve(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, new TypeSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw RememberFactory.unsupported(first);
    }
}

/*
 * Singleton two-argument callback whose accept never completes normally; it throws what
 * RememberFactory.unsupported returns for the first argument.
 */
package app.alert2;

import callbacks.TwoArgCallback;
import remember.RememberFactory;
import typeinfo.HashHelper;

public final class UnsupportedCall5 implements TwoArgCallback {
    public static final UnsupportedCall5 INSTANCE = new UnsupportedCall5();

    static {
        // Loading the class resolves the deepest chain in these callbacks: seven NestedType wraps,
        // indexed 2 through 7, around TypeSeed(1).
        HashHelper.resolve(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, HashHelper.withIndex(HashHelper.wrap(NestedType.class, new TypeSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // The second argument is ignored, so only the first shapes the thrown exception.
        throw RememberFactory.unsupported(first);
    }
}

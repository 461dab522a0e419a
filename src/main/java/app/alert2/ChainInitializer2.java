/*
 * On class load, hands Y_2.j five nested Y_2.f ChainKey levels around ChainStage(1), with Y_2.g
 * given 2 through 5 from the inside out; method a always throws.
 */
package app.alert2;

import M2.d_2;
import m.j_2;
import n.Y_2;

public final class ChainInitializer2 implements d_2 {
    public static final ChainInitializer2 INSTANCE = new ChainInitializer2();

    @Override
    public final void a(Object value, Object other) {
        throw j_2.e(value);
    }

    static {
        Y_2.j(Y_2.f(ChainKey.class,
                Y_2.g(Y_2.f(ChainKey.class,
                Y_2.g(Y_2.f(ChainKey.class,
                Y_2.g(Y_2.f(ChainKey.class,
                Y_2.g(Y_2.f(ChainKey.class, new ChainStage(1)), 2)), 3)), 4)), 5)));
    }
}

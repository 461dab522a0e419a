/*
 * On class load, hands Y_2.j seven nested Y_2.f ChainKey levels around ChainStage(1), with Y_2.g
 * given 2 through 7 from the inside out; method a always throws j_2.e(value).
 */
package app.alert2;

import M2.d_2;
import m.j_2;
import n.Y_2;

public final class ChainInitializer1 implements d_2 {
    public static final ChainInitializer1 INSTANCE = new ChainInitializer1();

    @Override
    public final void a(Object value, Object other) {
        throw j_2.e(value);
    }

    static {
        Y_2.j(Y_2.f(ChainKey.class,
                Y_2.g(Y_2.f(ChainKey.class,
                Y_2.g(Y_2.f(ChainKey.class,
                Y_2.g(Y_2.f(ChainKey.class,
                Y_2.g(Y_2.f(ChainKey.class,
                Y_2.g(Y_2.f(ChainKey.class,
                Y_2.g(Y_2.f(ChainKey.class, new ChainStage(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}

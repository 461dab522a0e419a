/*
 * On class load, hands Y_2.j a single Y_2.f ChainKey level around ChainStage(1), with no Y_2.g
 * step; method a always throws.
 */
package app.alert2;

import M2.d_2;
import m.j_2;
import n.Y_2;

public final class ChainInitializerSingle implements d_2 {
    public static final ChainInitializerSingle INSTANCE = new ChainInitializerSingle();

    @Override
    public final void a(Object value, Object other) {
        throw j_2.e(value);
    }

    static {
        Y_2.j(
            Y_2.f(ChainKey.class, new ChainStage(1))
        );
    }
}

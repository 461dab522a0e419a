// Stand-in for Firebase encoders' ObjectEncoder under the code's name: a thin alias of M2.d_2.
package callbacks;

import java.io.IOException;

public interface TwoArgCallback extends M2.d_2 {
    void accept(Object value, Object context) throws IOException;

    @Override
    default void a(Object value, Object context) throws IOException {
        accept(value, context);
    }
}

// Stand-in for Firebase encoders' ObjectEncoder under the code's name: a thin alias of M2.d_2.
package handlers;

import java.io.IOException;

public interface Handler extends M2.d_2 {
    void handle(Object value, Object context) throws IOException;

    @Override
    default void a(Object value, Object context) throws IOException {
        handle(value, context);
    }
}

// Stand-in for Firebase encoders' ObjectEncoder under the code's name: a thin alias of M2.d_2.
package encoding;

import java.io.IOException;

public interface Encoder extends M2.d_2 {
    void encode(Object value, Object context) throws IOException;

    @Override
    default void a(Object value, Object context) throws IOException {
        encode(value, context);
    }
}

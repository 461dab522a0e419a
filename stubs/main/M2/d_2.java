// Stand-in for Firebase encoders' ObjectEncoder (not served here): writes one value into an encoding context.
package M2;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}

// Stand-in for OkHttp's duration check for timeouts under the name the code uses: a duration as whole milliseconds, 0 meaning none; negative, too large or under 1 ms (but not 0) is rejected, as OkHttp documents.
package o4;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    private b_2() {}

    public static int b(long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalStateException("timeout < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException("timeout too small.");
        return (int) millis;
    }
}

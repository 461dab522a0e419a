// Stand-in for kotlin.io.CloseableKt under the name the code uses: calls the real one.
package helpers;

public final class CloseableKt {
    private CloseableKt() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

// Stand-in for kotlin.io.CloseableKt under the name the code uses (a = closeFinally): hands on to helpers.CloseableKt.
package u2;

public final class u4_2 {
    private u4_2() {}

    /** closeFinally */
    public static void a(java.io.Closeable closeable, Throwable cause) {
        helpers.CloseableKt.closeFinally(closeable, cause);
    }
}

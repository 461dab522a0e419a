// Stand-in for kotlin.io.CloseableKt under the name the code uses: hands on to helpers.CloseableKt.
package app.alert2;

public final class CloseableKt {
    private CloseableKt() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        helpers.CloseableKt.closeFinally(closeable, cause);
    }
}

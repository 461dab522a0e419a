// Stand-in for okhttp3.TlsVersion under the name the code uses: the real versions.
package n4;

public final class x_2 {
    private x_2() {}

    public static final okhttp3.TlsVersion SSL_3_0 = okhttp3.TlsVersion.SSL_3_0;
    public static final okhttp3.TlsVersion TLS_1_0 = okhttp3.TlsVersion.TLS_1_0;
    public static final okhttp3.TlsVersion TLS_1_1 = okhttp3.TlsVersion.TLS_1_1;
    public static final okhttp3.TlsVersion TLS_1_2 = okhttp3.TlsVersion.TLS_1_2;
    public static final okhttp3.TlsVersion TLS_1_3 = okhttp3.TlsVersion.TLS_1_3;
}

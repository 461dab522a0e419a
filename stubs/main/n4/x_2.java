// Stand-in for okhttp3.TlsVersion (an enum) under the name the code uses: one constant per TLS version, each with the real one.
package n4;

public enum x_2 {
    TLS_1_3(okhttp3.TlsVersion.TLS_1_3),
    TLS_1_2(okhttp3.TlsVersion.TLS_1_2),
    TLS_1_1(okhttp3.TlsVersion.TLS_1_1),
    TLS_1_0(okhttp3.TlsVersion.TLS_1_0),
    SSL_3_0(okhttp3.TlsVersion.SSL_3_0);

    public final okhttp3.TlsVersion version;

    x_2(okhttp3.TlsVersion version) {
        this.version = version;
    }

    public String javaName() {
        return version.javaName();
    }
}

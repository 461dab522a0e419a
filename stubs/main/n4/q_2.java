// Stand-in for okhttp3.OkHttpClient.Builder (its fields are internal) under the name the code uses: t = certificate pinner, w/x = connect/read timeouts in ms (OkHttp's 10 s by default), A = certificate chain cleaner.
package n4;

import java.util.concurrent.TimeUnit;

public final class q_2 {
    public e_2 t = new e_2(java.util.Collections.emptyList(), null);
    public int w = 10_000;
    public int x = 10_000;
    public Object A;

    /** The real builder with these settings. */
    public okhttp3.OkHttpClient.Builder toOkHttp() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(w, TimeUnit.MILLISECONDS)
                .readTimeout(x, TimeUnit.MILLISECONDS);
        if (t != null) builder.certificatePinner(t.toOkHttp());
        return builder;
    }
}

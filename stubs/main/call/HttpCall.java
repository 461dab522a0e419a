// Stand-in for okhttp3.internal.connection.RealCall under the name the code uses: runs the real call of the client for the request.
package call;

import java.io.IOException;

public final class HttpCall {
    private final okhttp3.Call call;

    public HttpCall(okhttp3.OkHttpClient client, request.HttpRequest request) {
        this.call = client.newCall(request.request);
    }

    public http.HttpResponse execute() throws IOException {
        return new http.HttpResponse(call.execute());
    }
}

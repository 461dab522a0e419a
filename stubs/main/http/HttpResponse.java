// Stand-in for okhttp3.Response (final) under the name the code uses: holds the real response, its code and body as fields.
package http;

public final class HttpResponse implements java.io.Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final HttpBody body;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() == null ? null : new HttpBody(response.body());
    }

    @Override
    public void close() {
        response.close();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}

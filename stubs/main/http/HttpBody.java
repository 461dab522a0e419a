// Stand-in for okhttp3.ResponseBody under the name the code uses: extends it, handing every call on to the real body.
package http;

public final class HttpBody extends okhttp3.ResponseBody {
    private final okhttp3.ResponseBody body;

    public HttpBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public okio.BufferedSource source() {
        return body.source();
    }

    @Override
    public void close() {
        body.close();
    }
}

// Stand-in for okhttp3.Request.Builder under the name the code uses: holds the real builder; build gives a request.HttpRequest.
package model;

public final class RequestBuilder {
    private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public request.HttpRequest build() {
        return new request.HttpRequest(builder.build());
    }
}

// Stand-in for okhttp3.OkHttpClient under the name the code uses: extends it.
package http;

public class HttpClient extends okhttp3.OkHttpClient {
    public HttpClient(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}

// Stand-in for okhttp3.OkHttpClient under the name the code uses (built from the code's builder, n4.q_2): extends http.HttpClient.
package n4;

public class r_2 extends http.HttpClient {
    public r_2(q_2 builder) {
        super(builder.toOkHttp());
    }
}

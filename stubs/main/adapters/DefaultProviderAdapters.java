// Stand-in for the Play-provider socket adapter factory of OkHttp under the name the code uses: the real one.
package adapters;

public final class DefaultProviderAdapters {
    private DefaultProviderAdapters() {}

    public static final okhttp3.internal.platform.android.DeferredSocketAdapter.Factory factory =
            okhttp3.internal.platform.android.AndroidSocketAdapter.Companion.getPlayProviderFactory();
}

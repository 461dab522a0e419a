// Stand-in for the Conscrypt socket adapter factory of OkHttp under the name the code uses: the real one.
package adapters;

public final class FallbackProviderAdapters {
    private FallbackProviderAdapters() {}

    public static final okhttp3.internal.platform.android.DeferredSocketAdapter.Factory factory =
            okhttp3.internal.platform.android.ConscryptSocketAdapter.Companion.getFactory();
}

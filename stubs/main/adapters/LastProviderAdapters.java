// Stand-in for the BouncyCastle socket adapter factory of OkHttp under the name the code uses: the real one.
package adapters;

public final class LastProviderAdapters {
    private LastProviderAdapters() {}

    public static final okhttp3.internal.platform.android.DeferredSocketAdapter.Factory factory =
            okhttp3.internal.platform.android.BouncyCastleSocketAdapter.Companion.getFactory();
}

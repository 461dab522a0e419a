// Stand-in for okhttp3.internal.platform.android.Android10SocketAdapter under the name the code uses: extends adapters.ReflectionSocketAdapter over the real one.
package adapters;

public final class AndroidSocketAdapter extends ReflectionSocketAdapter {
    public AndroidSocketAdapter() {
        super(new okhttp3.internal.platform.android.Android10SocketAdapter());
    }
}

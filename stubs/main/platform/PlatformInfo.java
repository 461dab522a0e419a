// Stand-in for okhttp3.internal.platform.Platform.Companion.isAndroid under the name the code uses: calls the real one.
package platform;

public final class PlatformInfo {
    private PlatformInfo() {}

    public static boolean isAndroid() {
        return okhttp3.internal.platform.Platform.Companion.isAndroid();
    }
}

// Stand-in for androidx.profileinstaller.ProfileInstaller (s = writeProfile, a = the diagnostics callback that ignores all).
package m1;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Installs the app's baseline profile (assets/dexopt/baseline.prof) for the runtime. Without
 * that asset the result is RESULT_BASELINE_PROFILE_NOT_FOUND; with it, there is no ART runtime
 * here to install it for (RESULT_UNSUPPORTED_ART_VERSION).
 */
public final class d_2 {
    public static final int RESULT_UNSUPPORTED_ART_VERSION = 3;
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    static final String PROFILE_ASSET = "dexopt/baseline.prof";

    public interface DiagnosticsCallback {
        void onDiagnosticReceived(int code, Object data);

        void onResultReceived(int code, Object data);
    }

    public static final DiagnosticsCallback a = new DiagnosticsCallback() {
        @Override public void onDiagnosticReceived(int code, Object data) {}
        @Override public void onResultReceived(int code, Object data) {}
    };

    private d_2() {}

    public static void s(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean forceWriteProfile) {
        int result;
        try (InputStream in = context.getAssets().open(PROFILE_ASSET)) {
            result = RESULT_UNSUPPORTED_ART_VERSION;
        } catch (IOException e) {
            result = RESULT_BASELINE_PROFILE_NOT_FOUND;
        }
        int code = result;
        executor.execute(() -> diagnostics.onResultReceived(code, null));
    }
}

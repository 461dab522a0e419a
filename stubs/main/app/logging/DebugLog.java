// Stand-in for a library's debug logger (Logger.get().debug(tag, message)) over the Android log.
package app.logging;

import android.util.Log;

public final class DebugLog {
    private static final DebugLog instance = new DebugLog();

    public static DebugLog get() {
        return instance;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}

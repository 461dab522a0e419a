/*
 * Static helpers that toggle whether an activity is shown over the lock screen, plus a factory for
 * a DelegateLastClassLoader over the given path and parent loader.
 */
package app.alert;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class LockScreenUtils {
    public static void hideWhenLocked(final Activity activity) {
        activity.setShowWhenLocked(false);
    }

    public static void noOp() {
    }

    public static void showWhenLocked(final Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static DelegateLastClassLoader createClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }
}

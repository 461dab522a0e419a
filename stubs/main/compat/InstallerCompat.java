// Stand-in for the API 31 install-session setting (an outlined PackageInstaller.SessionParams call).
package compat;

import android.content.pm.PackageInstaller;

public final class InstallerCompat {
    private InstallerCompat() {}

    /** The app updates itself without asking the user to confirm (API 31+). */
    public static void configureSession(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}

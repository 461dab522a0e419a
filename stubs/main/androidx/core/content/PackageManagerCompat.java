// Stand-in for androidx.core.content.PackageManagerCompat (core, an AAR not served here).
package androidx.core.content;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

/** Whether the "unused app restrictions" (permission auto-revoke) feature exists on this device. */
public final class PackageManagerCompat {
    public static final String ACTION_PERMISSION_REVOCATION_SETTINGS = "android.intent.action.AUTO_REVOKE_PERMISSIONS";
    static final String VERIFICATION_AGENT_PERMISSION = "android.permission.PACKAGE_VERIFICATION_AGENT";

    private PackageManagerCompat() {}

    /** Built in from API 30; before, only where a verifier app offers the backport. */
    public static boolean areUnusedAppRestrictionsAvailable(PackageManager pm) {
        if (Build.VERSION.SDK_INT >= 30) return true;
        return Build.VERSION.SDK_INT >= 23 && getPermissionRevocationVerifierApp(pm) != null;
    }

    /** The package that handles the permission-revocation settings and is a verification agent, or null. */
    public static String getPermissionRevocationVerifierApp(PackageManager pm) {
        Intent intent = new Intent(ACTION_PERMISSION_REVOCATION_SETTINGS).setData(Uri.fromParts("package", "com.example", null));
        String verifier = null;
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            String pkg = info.activityInfo.packageName;
            if (pm.checkPermission(VERIFICATION_AGENT_PERMISSION, pkg) != PackageManager.PERMISSION_GRANTED) continue;
            if (verifier != null) return verifier;
            verifier = pkg;
        }
        return verifier;
    }
}

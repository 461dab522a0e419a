// Stand-in for androidx.core.content.IntentCompat (core, an AAR not served here).
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class IntentCompat {
    private IntentCompat() {}

    /**
     * The screen where the user turns the app's unused-app restrictions off: the app's info page
     * from API 31, its permission auto-revoke page on API 30, the verifier's page before.
     */
    public static Intent createManageUnusedAppRestrictionsIntent(Context context, String packageName) {
        if (!PackageManagerCompat.areUnusedAppRestrictionsAvailable(context.getPackageManager())) {
            throw new UnsupportedOperationException("Unused App Restriction features are not available on this device");
        }
        Uri uri = Uri.fromParts("package", packageName, null);
        if (Build.VERSION.SDK_INT >= 31) {
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri);
        }
        Intent intent = new Intent(PackageManagerCompat.ACTION_PERMISSION_REVOCATION_SETTINGS).setData(uri);
        if (Build.VERSION.SDK_INT >= 30) return intent;
        return intent.setPackage(PackageManagerCompat.getPermissionRevocationVerifierApp(context.getPackageManager()));
    }
}

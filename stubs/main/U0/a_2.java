// Stand-in name for androidx.core.content.PackageManagerCompat / ContextCompat (a, d: PackageManagerCompat; b: checkSelfPermission).
package U0;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.PackageManagerCompat;

public final class a_2 {
    private a_2() {}

    public static boolean a(PackageManager pm) {
        return PackageManagerCompat.areUnusedAppRestrictionsAvailable(pm);
    }

    public static int b(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static String d(PackageManager pm) {
        return PackageManagerCompat.getPermissionRevocationVerifierApp(pm);
    }
}

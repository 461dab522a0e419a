// Stand-in for PackageManagerCompat's API 30 check (core): are unused-app restrictions on for this app.
package U0;

import android.content.Context;

public final class b_2 {
    private b_2() {}

    /** On unless the app is exempted from permission auto-revoke (API 30+). */
    public static boolean a(Context context) {
        return !context.getPackageManager().isAutoRevokeWhitelisted();
    }
}

// Stand-in for androidx.core.os.UserManagerCompat.isUserUnlocked (core).
package app.alert2;

import android.content.Context;
import android.os.UserManager;

public final class L4 {
    private L4() {}

    /** False while the device is in locked direct-boot mode. */
    public static boolean a(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}

/*
 * Reports whether the current Android user is unlocked, by asking the UserManager system service
 * obtained from the given context.
 */
package app.alert2;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockChecker {
    public static boolean isUserUnlocked2(Context context) {
        boolean isUserUnlocked;
        UserManager userManager = (UserManager) context.getSystemService(UserManager.class);
        // UserManager.isUserUnlocked is available from API 24.
        isUserUnlocked = userManager.isUserUnlocked();
        return isUserUnlocked;
    }
}

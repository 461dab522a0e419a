/*
 * One launcher field serves both behaviours: cases 0 and 1 pass it a String array, and the default
 * passes it an Intent, so the launcher must accept both. Every path returns UnitValue.INSTANCE.
 */
package app.alert;

import activity.ContactPickerLauncher;
import android.content.Intent;
import android.provider.ContactsContract;
import app.alert2.ResultWrapper;
import functions.Callback;
import lang.UnitValue;

// Ids 0 and 1 request location permissions; any other id opens the phone contact picker.
public final class PermissionAndPickLambda implements Callback {
    public final int id;
    public final ContactPickerLauncher launcher;

    public PermissionAndPickLambda(ContactPickerLauncher launcher, int id) {
        this.id = id;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                return UnitValue.INSTANCE;
            // Identical to case 0; the two ids give separate instances with the same effect.
            case 1:
                this.launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                return UnitValue.INSTANCE;
            default:
                ContactPickerLauncher pickLauncher = this.launcher;
                try {
                    // The PICK action over the phone content URI offers phone-number rows rather
                    // than whole contacts.
                    Intent i = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    pickLauncher.launch(i);
                } catch (Throwable th) {
                    ResultWrapper.toFailure(th);
                }
                return UnitValue.INSTANCE;
        }
    }
}

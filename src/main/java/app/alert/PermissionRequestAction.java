/*
 * Handles a permission request. It raises the request count for the type, sets grantedState to
 * true, then either opens a settings screen or asks for the permission through one of three
 * launchers. useSettings picks the settings path; otherwise the type's ordinal picks the request.
 * Failures to start a settings activity are caught, and are then either dropped or followed by
 * opening the app's settings page.
 */
package app.alert;

import activity.ContactPickerLauncher;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import app.alert2.PermissionScreens;
import app.alert2.ResultWrapper;
import core.NoWhenBranchException;
import core.ResultChecks;
import core.UnitValue;
import functions.Callback;
import runtime.MutableState;
import state.StateMap;

public final class PermissionRequestAction implements Callback {
    public final StateMap counts;
    public final ContactPickerLauncher backgroundLauncher;
    /**
     * Count captured at construction. invoke writes count + 1, so a reused instance writes the
     * same value each time; for example 2 becomes 3 on every call.
     */
    public final int count;
    public final Context context;
    public final MutableState grantedState;
    public final boolean useSettings;
    public final ContactPickerLauncher multiLauncher;
    public final PermissionType permissionType;
    public final ContactPickerLauncher singleLauncher;

    public PermissionRequestAction(StateMap stateMap, PermissionType permissionType, int i, boolean z, ContactPickerLauncher contactPickerLauncher, ContactPickerLauncher contactPickerLauncher2, ContactPickerLauncher contactPickerLauncher3, MutableState mutableState, Context context) {
        this.counts = stateMap;
        this.permissionType = permissionType;
        this.count = i;
        this.useSettings = z;
        this.singleLauncher = contactPickerLauncher;
        this.multiLauncher = contactPickerLauncher2;
        this.backgroundLauncher = contactPickerLauncher3;
        this.grantedState = mutableState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        this.counts.put(this.permissionType, Integer.valueOf(this.count + 1));
        // Set before any launch, so it is true even when the request or the settings screen fails
        // to open.
        this.grantedState.setValue(Boolean.TRUE);
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = this.useSettings;
        Context context = this.context;
        if (z) {
            // Only the notifications type gets its own settings screen. All other types, and a
            // failed notifications attempt, go to the general app settings.
            if (this.permissionType == PermissionType.NOTIFICATIONS) {
                Object result;
                try {
                    String str = "android.settings.APP_NOTIFICATION_SETTINGS";
                    context.startActivity(new Intent(str).putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                    result = unitValue;
                } catch (Throwable th) {
                    result = ResultWrapper.toFailure(th);
                }
                // A null exception means startActivity returned normally, so the app settings
                // fallback is skipped.
                if (ResultChecks.exceptionOrNull(result) == null) {
                    return unitValue;
                }
            }
            PermissionScreens.openAppSettings(context);
        } else {
            switch (this.permissionType.ordinal()) {
                case 0:
                    // The notification permission exists only from API 33, so older releases
                    // launch nothing here.
                    if (Build.VERSION.SDK_INT >= 33) {
                        this.singleLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                    break;
                case 1:
                    // Fine and coarse location are requested together through the multi-permission
                    // launcher.
                    this.multiLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                    break;
                case 2:
                    this.backgroundLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                    break;
                case 3:
                    try {
                        // A throw here, for example when no activity handles the intent, is
                        // wrapped and dropped with no fallback.
                        context.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                        break;
                    } catch (Throwable th2) {
                        ResultWrapper.toFailure(th2);
                        break;
                    }
                case 4:
                    // Only API 34 and later open the full-screen intent screen; earlier releases
                    // do nothing.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            StringBuilder sb = new StringBuilder("package:");
                            sb.append(context.getPackageName());
                            context.startActivity(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse(sb.toString())));
                        } catch (Throwable th3) {
                            ResultWrapper.toFailure(th3);
                        }
                    }
                    break;
                case 5:
                    Object result2;
                    try {
                        StringBuilder sb2 = new StringBuilder("package:");
                        sb2.append(context.getPackageName());
                        context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse(sb2.toString())));
                        result2 = unitValue;
                    } catch (Throwable th4) {
                        result2 = ResultWrapper.toFailure(th4);
                    }
                    // If the battery optimization request fails to start, the app settings page is
                    // shown instead.
                    if (ResultChecks.exceptionOrNull(result2) == null) {
                        break;
                    } else {
                        PermissionScreens.openAppSettings(context);
                        break;
                    }
                case 6:
                    PermissionScreens.openAppSettings(context);
                    break;
                default:
                    // Any ordinal above 6 throws.
                    throw new NoWhenBranchException();
            }
        }
        return unitValue;
    }
}

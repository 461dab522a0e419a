/*
 * Restarts notification-related work when invoked: it clears busyState, requests
 * POST_NOTIFICATIONS on API 33 and later when U0.a_2.b returns a non-zero value for it, and then
 * starts ProximityAlertLoader through d4.y_2.t on scope. The super call registers it as the
 * zero-argument "reconnect" of NotificationScreens.
 */
package app.alert;

import app.commune.AlertSettings;
import android.app.Application;
import android.content.Context;
import android.os.Build;


public final class NotificationsReconnect extends U3.g_2 implements T3.a_2 {
    public final Context context;
    public final d.i_2 permissionLauncher;
    public final i4.e_2 scope;
    public final G.b0_2 busyState;
    public final AlertSettings settings;
    public final Application application;
    public final G.f0_2 selectedIndex;

    public NotificationsReconnect(Context context, d.i_2 permissionLauncher, i4.e_2 scope, G.b0_2 busyState, AlertSettings settings, Application application, G.f0_2 selectedIndex) {
        super(0, app.alert2.NotificationScreens.class, "reconnect", "NotificationsScreen$reconnect(Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lfr/ixnonex/data/Settings;Landroid/app/Application;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.scope = scope;
        this.busyState = busyState;
        this.settings = settings;
        this.application = application;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object a() {
        G.b0_2 busyState = this.busyState;
        busyState.setValue(null);
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = this.context;
        // Below API 33 no request is made. The loader is started in this same call, so it does not
        // wait for the answer to the permission prompt.
        if (sdkInt >= 33 && U0.a_2.b(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
        }
        Application application = this.application;
        AlertSettings settings = this.settings;
        G.f0_2 selectedIndex = this.selectedIndex;

        d4.y_2.t(this.scope, null, null, new ProximityAlertLoader(context, settings, application, busyState, selectedIndex, null), 3);
        return G3.p_2.a;
    }
}

/*
 * Handles the broadcast that opts out of audible monthly tests. It stores "silentMonthlyTest" as
 * "1", which the messaging service checks before posting a test notice. It also updates the widget
 * state and posts a short confirmation notification.
 */
package fr.ixnonex.alert;

import app.widget.FlagFunction;
import app.widget.WidgetStateStore;

import storage.PreferenceStore;

import notifications.NotificationBuilder;
import notifications.NotificationHelper;

import checks.Intrinsics;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.ixnonex.R;

import app.alert2.ResultWrapper;

import java.time.ZoneId;

public final class Notifications$SilentTestReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // Mute future monthly tests; real alerts still sound.
        PreferenceStore prefs = new PreferenceStore(ctx);
        // The widget update below uses the application context rather than the receiver's context.
        Context appContext = ctx.getApplicationContext();
        prefs.putString("silentMonthlyTest", "1");
        ZoneId zone = WidgetStateStore.zone;
        Intrinsics.checkNotNullExpressionValue(appContext, "ctx");
        WidgetStateStore.updateState(appContext, new FlagFunction(0, true));

        NotificationBuilder builder = new NotificationBuilder(ctx, "notice_v1");
        builder.notification.icon = R.drawable.ic_noti_siren;
        builder.contentTitle = NotificationBuilder.text("C\'est noté : tests silencieux");
        builder.contentText = NotificationBuilder.text("Les vraies alertes sonneront toujours. Modifiable dans Réglages.");
        builder.setFlag(16, true);
        // The confirmation disappears after 43,200,000 ms, which is 12 hours.
        builder.timeoutAfter = 43200000L;
        Notification done = builder.build();

        Intrinsics.checkNotNullExpressionValue(done, "build(...)");
        // A failure to post the confirmation is caught and dropped; the preference has already
        // been saved by then.
        try {
            NotificationHelper notificationHelper = new NotificationHelper(ctx);
            notificationHelper.notify(null, 1009, done);
        } catch (Throwable e) {
            ResultWrapper.toFailure(e);
        }
    }
}

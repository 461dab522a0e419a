/*
 * Callback that maps an action id to one fixed effect: dialling 112, 17 or 15, finishing a
 * BaseActivity, opening the terms or privacy page, opening this app's notification settings, or
 * opening the unknown-sources setting for this package. Every case returns Unit.
 */
package app.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import activity.BaseActivity;
import app.alert2.AlertSpacer;
import app.alert2.ResultWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import layout.InfoBoxScope;

public final class SettingsIntentAction implements functions.Callback {
    public final Context context;
    public final int actionId;

    public SettingsIntentAction(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    /**
     * scope is not stored; only the context is kept, and the id is fixed to 11.
     */
    public SettingsIntentAction(InfoBoxScope scope, Context context) {

        this.actionId = 11;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit intent = Unit.INSTANCE;
        Context record = this.context;
        // Several ids share an effect: 0, 4 and 5 dial 112; 1 and 3 dial 17; 7 and 9 open the
        // terms page; 8 and 10 the privacy page; 12 and any other id the unknown-sources setting.
        switch (this.actionId) {
            case 0:
                AlertSpacer.dial(record, "112");
                return intent;
            case 1:
                AlertSpacer.dial(record, "17");
                return intent;
            case 2:
                Activity activity = null;
                // Any Context that is not a BaseActivity is left open.
                if (record instanceof BaseActivity) {
                    activity = (BaseActivity) record;
                }
                if (activity != null) {
                    activity.finish();
                }
                return intent;
            case 3:
                AlertSpacer.dial(record, "17");
                return intent;
            case 4:
                AlertSpacer.dial(record, "112");
                return intent;
            case 5:
                AlertSpacer.dial(record, "112");
                return intent;
            case 6:
                AlertSpacer.dial(record, "15");
                return intent;
            case 7:
                AppStartup.openUrl(record, "https://app-site.example/cgu");
                return intent;
            case 8:
                AppStartup.openUrl(record, "https://app-site.example/confidentialite");
                return intent;
            case 9:
                AppStartup.openUrl(record, "https://app-site.example/cgu");
                return intent;
            case 10:
                AppStartup.openUrl(record, "https://app-site.example/confidentialite");
                return intent;
            case 11:
                Intent p1;
                // A failure here is caught and discarded, so a device without this screen does
                // nothing rather than crash.
                try {
                    p1 = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", record.getPackageName());
                    record.startActivity(p1);
                } catch (Throwable t) {
                    ResultWrapper.toFailure(t);
                }
                return intent;
            case 12:
                // Unlike case 11, this launch is not caught, so an exception from startActivity
                // reaches the caller.
                p1 = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + record.getPackageName()));
                record.startActivity(p1);
                return intent;
            default:
                p1 = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + record.getPackageName()));
                record.startActivity(p1);
                return intent;
        }
    }
}

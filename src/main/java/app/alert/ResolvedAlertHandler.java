/*
 * Starts a CloseAlertJob through d4.y_2.t on the given scope, passing context, settings, callback
 * and status; mode 0 tags the closure "resolved" and any other mode tags it "false_alarm".
 */
package app.alert;

import app.commune.AlertSettings;
import android.content.Context;


public final class ResolvedAlertHandler implements functions.Callback {
    public final int mode;
    public final Context context;
    public final d4.w_2 scope;
    public final AlertSettings settings;
    public final String status;
    public final T3.a_2 callback;

    public ResolvedAlertHandler(Context context, d4.w_2 scope, AlertSettings settings, String status, T3.a_2 callback, int mode) {
        this.mode = mode;
        this.context = context;
        this.scope = scope;
        this.settings = settings;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String str = this.status;
                CloseAlertJob resolvedJob = new CloseAlertJob(this.context, this.settings, this.callback, str, "resolved", null);
                d4.y_2.t(this.scope, null, null, resolvedJob, 3);
                return G3.p_2.a;
            // Any mode other than 0, not only 1, closes the alert as "false_alarm".
            default:
                String str2 = this.status;
                CloseAlertJob falseAlarmJob = new CloseAlertJob(this.context, this.settings, this.callback, str2, "false_alarm", null);
                d4.y_2.t(this.scope, null, null, falseAlarmJob, 3);
                return G3.p_2.a;
        }
    }
}

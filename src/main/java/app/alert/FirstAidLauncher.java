/*
 * Starts the activity built by FirstAidIntents.create for the stored phone number each time the
 * callback is invoked, then returns Unit. Along with the context and phone it passes a flag
 * computed from the current AlertInfo.
 */
package app.alert;

import android.content.Context;

import alert.AlertInfo;
import app.alert2.FirstAidIntents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FirstAidLauncher implements functions.Callback {
    public final int kind;
    public final Context context;
    public final String phone;
    public final AlertInfo userState;

    public FirstAidLauncher(Context context, String str, AlertInfo alertState, int i) {
        this.kind = i;
        this.context = context;
        this.phone = str;
        this.userState = alertState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unitValue = Unit.INSTANCE;
                Context context = this.context;
                String str = this.phone;
                AlertInfo alertState = this.userState;
                // The flag is true only when the alert lists at least one AED and aedRequested is
                // still false. For example, two AEDs and no request give true, while an empty AED
                // list gives false whatever aedRequested holds.
                context.startActivity(FirstAidIntents.create(context, str, !alertState.aeds.isEmpty() && !alertState.aedRequested));
                return unitValue;
            default:
                Unit unitValue2 = Unit.INSTANCE;
                Context context2 = this.context;
                String str2 = this.phone;
                AlertInfo alertState2 = this.userState;
                context2.startActivity(FirstAidIntents.create(context2, str2, !alertState2.aeds.isEmpty() && !alertState2.aedRequested));
                return unitValue2;
        }
    }
}

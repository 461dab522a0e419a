package app.alert2;

import android.content.Context;



/** Calls a relative's number from the alert screen: the dialler on that number. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void launch(Context context, String number) {
        AlertSpacer.dial(context, number);
    }
}

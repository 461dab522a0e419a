package app.alert2;

import android.content.Context;

import app.alert.ContextAction;

/** Calls a relative's number from the alert screen: the dialler on that number. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void launch(Context context, String number) {
        ContextAction.dial(context, number);
    }
}

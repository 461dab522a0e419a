package fr.ixnonex.sos;

import app.widget.WidgetStateStore;

import kotlinrt.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Relance la mise à jour de l'état du widget à la réception d'une diffusion. */
public final class WidgetRefreshReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any broadcast reschedules the widget alarms, whatever its action or extras. The intent
        // is only checked for null.
        WidgetStateStore.scheduleAlarms(context);
    }
}

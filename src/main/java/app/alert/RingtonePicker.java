/*
 * Two actions, chosen by the constructor. Mode 0 stops the alert preview and launches the ringtone
 * picker for the neighbour-alert sound. Mode 1 dials "112", may start AedRequestSender once, and
 * then moves resultState to CprStep.CPR. savedValue and scopeOrUri change type between modes, so
 * each branch casts them to what it needs.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.alert2.AlertSpacer;
import app.alert2.SoundSettings;

public final class RingtonePicker implements functions.Callback {
    public final int mode;
    public final Context context;
    /**
     * A d.i_2 launcher in mode 0 and a nullable String in mode 1.
     */
    public final Object savedValue;
    public final boolean hasExistingUri;
    /**
     * A G.b0_2 holding the stored sound value in mode 0, and the i4.e_2 scope for AedRequestSender
     * in mode 1.
     */
    public final Object scopeOrUri;
    public final G.b0_2 uriState;
    public final G.b0_2 resultState;

    public RingtonePicker(G.b0_2 uriState, G.b0_2 resultState, Context context, i4.e_2 scopeOrUri, String savedValue, boolean hasExistingUri) {
        this.mode = 1;
        this.context = context;
        this.savedValue = savedValue;
        this.hasExistingUri = hasExistingUri;
        this.scopeOrUri = scopeOrUri;
        this.uriState = uriState;
        this.resultState = resultState;
    }

    public RingtonePicker(d.i_2 savedValue, boolean hasExistingUri, Context context, G.b0_2 uriState, G.b0_2 resultState, G.b0_2 scopeOrUri) {
        this.mode = 0;
        this.savedValue = savedValue;
        this.hasExistingUri = hasExistingUri;
        this.context = context;
        this.uriState = uriState;
        this.resultState = resultState;
        this.scopeOrUri = scopeOrUri;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                G.b0_2 mutableState = this.uriState;
                G.b0_2 mutableState2 = this.resultState;
                Context context = this.context;
                SoundSettings.stopAlertPreview(context, mutableState, mutableState2);
                Uri uri = null;
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER").putExtra("android.intent.extra.ringtone.TYPE", 7).putExtra("android.intent.extra.ringtone.SHOW_SILENT", false).putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", false).putExtra("android.intent.extra.ringtone.TITLE", "Son des alertes voisins");
                // Without an existing URI the extra is set to null.
                if (this.hasExistingUri) {
                    uri = Uri.parse(c4.h_2.z((String) ((G.b0_2) this.scopeOrUri).getValue(), "uri:"));
                }
                U3.i_2.d(intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", uri), "putExtra(...)");
                ((d.i_2) this.savedValue).a(intent);
                return G3.p_2.a;
            default:
                Context context2 = this.context;
                AlertSpacer.dial(context2, "112");
                String str3 = (String) this.savedValue;
                // All three conditions must hold. uriState is set to true before the job starts,
                // so later invocations skip the send while it stays true.
                if (str3 != null && this.hasExistingUri && !((Boolean) this.uriState.getValue()).booleanValue()) {
                    this.uriState.setValue(true);
                    G.b0_2 mutableState3 = this.uriState;
                    d4.y_2.t((i4.e_2) this.scopeOrUri, null, null, new AedRequestSender(str3, context2, mutableState3, null), 3);
                }
                // Runs whether or not the request was sent.
                this.resultState.setValue(CprStep.CPR);
                return G3.p_2.a;
        }
    }
}

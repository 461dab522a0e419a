/*
 * Holds a shared integer version in a state flow, which readers observe through the read-only
 * versionFlow. It also has helpers that write terms data from a JSON object into the settings'
 * preferences and that open a URL. applyTermsSettings stores the consent and terms fields and then
 * bumps the version so readers of versionFlow see a change. Failures in either helper go to
 * ResultWrapper.toFailure instead of being thrown.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.json.JSONObject;

import storage.PreferenceStore;
import U3.Intrinsics;
import app.alert2.ResultWrapper;
import app.commune.AlertSettings;
import app.commune.TermsKt;
import c4.StringsKt;
import flow.ReadonlyStateFlow;
import flow.StateFlowImpl;
import flow.StateFlowKt;

public abstract class AppStartup {
    public static final StateFlowImpl version = StateFlowKt.MutableStateFlow(0);
    public static final ReadonlyStateFlow versionFlow = new ReadonlyStateFlow(AppStartup.version);

    /**
     * Retries compare-and-set until no other writer has changed the value between the read and the
     * write, so each concurrent call adds exactly one; two racing calls starting from 3 end at 5.
     */
    public static void incrementVersion() {
        StateFlowImpl mutableFlag;
        Object obj;
        do {
            mutableFlag = AppStartup.version;
            obj = mutableFlag.getValue();
        } while (!mutableFlag.compareAndSet(obj, ((Number) obj).intValue() + 1));
    }

    public static void applyTermsSettings(AlertSettings alertSettings, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(alertSettings, "settings");
        PreferenceStore store$iv = alertSettings.prefs;
        Intrinsics.checkNotNullParameter(jSONObject, "me");
        try {
            List list = TermsKt.versions;
            // Consent is on only when healthConsentVersion is 2 or more; a missing key reads as 0
            // and gives false.
            alertSettings.setHealthConsent(jSONObject.optInt("healthConsentVersion", 0) >= 2);
            String value$iv = null;
            // A null or blank termsCurrent is stored as null rather than as an empty string.
            String str = (jSONObject.isNull("termsCurrent") || StringsKt.isBlank(jSONObject.optString("termsCurrent"))) ? null : jSONObject.optString("termsCurrent");
            store$iv.put("termsCurrent", str);
            JSONObject optJSONObject = jSONObject.optJSONObject("termsUpcoming");
            if (optJSONObject != null) {
                value$iv = optJSONObject.toString();
            }
            // When termsUpcoming is absent or is not an object, value$iv stays null and null is
            // passed to put.
            store$iv.put("termsUpcoming", value$iv);
        } catch (Throwable th) {
            ResultWrapper.toFailure(th);
        }
        // Runs even when the JSON handling above threw, so every call bumps the version once.
        incrementVersion();
    }

    public static void openUrl(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        try {
            // Any failure to start the activity, such as no handler for the URI, is passed to
            // ResultWrapper.toFailure instead of propagating.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
        } catch (Throwable th) {
            ResultWrapper.toFailure(th);
        }
    }
}

package app.alert2;

import android.content.Context;
import android.content.Intent;

import fr.ixnonex.ui.FirstAidActivity;

/** The intent of the first-aid guide for an alert; aed offers to have the defibrillator brought. */
public final class FirstAidIntents {
    private FirstAidIntents() {
    }

    public static Intent create(Context context, String alertId, boolean aed) {
        return new Intent(context, FirstAidActivity.class).putExtra("alertId", alertId).putExtra("aed", aed);
    }
}

/*
 * Opens a 24-hour TimePickerDialog seeded from minutesState and routes its result through
 * TimePickerListener to a PreferenceChangeHandler built on the same settings and state. The two
 * branches differ only in the int given to that handler: 1 for variant 0 and 0 otherwise.
 */
package app.alert;

import android.app.TimePickerDialog;
import android.content.Context;
import app.commune.AlertSettings;

public final class TimePickerLauncher implements functions.Callback {
    public final int variant;
    public final G.b0_2 minutesState;
    public final AlertSettings settings;
    public final Context context;

    public TimePickerLauncher(G.b0_2 minutesState, AlertSettings settings, Context context, int variant) {
        this.variant = variant;
        this.minutesState = minutesState;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                G.b0_2 mutableState = this.minutesState;
                // The state holds minutes since midnight
                int intValue = ((Number) mutableState.getValue()).intValue();
                AlertSettings alertSettings = this.settings;
                // The minutes split into hour and minute: 450 gives 450 / 60 = 7 and 450 % 60 =
                // 30, so the picker opens at 07:30. The state must hold a non-null Number.
                new TimePickerDialog(this.context, new TimePickerListener(new PreferenceChangeHandler(alertSettings, mutableState, 1)), intValue / 60, intValue % 60, true).show();
                return G3.p_2.a;
            default:
                G.b0_2 mutableState2 = this.minutesState;
                int intValue2 = ((Number) mutableState2.getValue()).intValue();
                AlertSettings alertSettings2 = this.settings;
                new TimePickerDialog(this.context, new TimePickerListener(new PreferenceChangeHandler(alertSettings2, mutableState2, 0)), intValue2 / 60, intValue2 % 60, true).show();
                return G3.p_2.a;
        }
    }
}

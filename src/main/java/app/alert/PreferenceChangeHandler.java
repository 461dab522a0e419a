/*
 * Handles a changed setting value, chosen by kind. For most kinds it writes the value into the
 * captured state and then persists a string to prefs.prefs under a fixed key. Numbers are stored
 * as decimal text, and booleans become "1" or null: kinds 2 and 3 store "1" when true, while kinds
 * 5 and 6 store "1" when false, so those keys mark the off state. Kind 4 reads a ringtone picker
 * result instead and touches state only when a URI was picked. Kind 7 and every other value pass
 * the boolean to setSilentMonthlyTest.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.time.ZoneId;

import app.commune.AlertSettings;
import app.widget.ChoiceFunction;
import app.widget.WidgetStateStore;

public final class PreferenceChangeHandler implements functions.ActionFn1 {
    public final int kind;
    public final AlertSettings $prefs;
    public final G.b0_2 $statusReportsOff$delegate;

    /**
     * There is one state per handler, under the field name statusReportsOff for every kind.
     * Depending on kind, it holds an hour number, a flag or a ringtone string.
     */
    public PreferenceChangeHandler(AlertSettings prefs, G.b0_2 state, int kind) {
        this.kind = kind;
        this.$prefs = prefs;
        this.$statusReportsOff$delegate = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The same "1" marks a set flag in every boolean kind that writes to prefs.prefs.
        String flagOn = "1";
        // uri stays null unless kind 4 finds a picked URI, and a null uri skips the store step.
        Uri uri = null;
        G3.p_2 unit = G3.p_2.a;
        AlertSettings prefs = this.$prefs;
        G.b0_2 state = this.$statusReportsOff$delegate;
        switch (this.kind) {
            case 0: {
                Integer number = (Integer) value;
                int numberValue = number;
                // The state is updated before prefs is touched. Kinds 0 and 1 differ only in the
                // key, nightSoundEnd versus nightSoundStart.
                state.setValue(number);
                prefs.getClass();
                // For example, 22 is stored as "22".
                String stored = String.valueOf(numberValue);
                prefs.prefs.put("nightSoundEnd", stored);
                return unit;
            }
            case 1: {
                Integer number = (Integer) value;
                int numberValue = number;
                state.setValue(number);
                prefs.getClass();
                String stored = String.valueOf(numberValue);
                prefs.prefs.put("nightSoundStart", stored);
                return unit;
            }
            case 2: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                state.setValue(flag);
                prefs.getClass();
                // true stores "1", and false stores null.
                String stored = !enabled ? null : flagOn;
                prefs.prefs.put("quietNight", stored);
                return unit;
            }
            case 3: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                state.setValue(flag);
                prefs.getClass();
                String stored = !enabled ? null : flagOn;
                prefs.prefs.put("nightSoundEnabled", stored);
                return unit;
            }
            case 4: {
                f.a_2 result = (f.a_2) value;
                U3.i_2.e(result, "result");
                // -1 is RESULT_OK
                if (result.g == -1) {
                    int sdk = Build.VERSION.SDK_INT;
                    Intent data = result.h;
                    // From API 33 the URI comes through B0.c_2.l. Older versions read the untyped
                    // extra under the ringtone picker's picked-URI key.
                    if (sdk >= 33) {
                        if (data != null) {
                            uri = (Uri) B0.c_2.l(data);
                        }
                    } else if (data != null) {
                        uri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    }
                    if (uri != null) {
                        // The stored text carries a "uri:" prefix, so a picked URI u becomes
                        // "uri:" followed by u's string form.
                        state.setValue("uri:" + uri);
                        // The string is read back from the state and checked under the name v
                        // before it is saved, so the saved value is whatever the state now holds.
                        String picked = (String) state.getValue();
                        prefs.getClass();
                        U3.i_2.e(picked, "v");
                        prefs.prefs.put("alertSound", picked);
                    }
                }
                return unit;
            }
            case 5: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                state.setValue(flag);
                prefs.getClass();
                // The mapping is inverted here: true stores null and false stores "1".
                String stored = enabled ? null : flagOn;
                prefs.prefs.put("absent", stored);
                // Only when the switch turns false does a widget update go through
                // WidgetStateStore.updateState, using prefs.appContext and a ChoiceFunction built
                // from null and 0.
                if (!enabled) {
                    ZoneId zone = WidgetStateStore.zone;
                    Context context = prefs.appContext;
                    U3.i_2.d(context, "ctx");
                    WidgetStateStore.updateState(context, new ChoiceFunction(null, 0));
                }
                return unit;
            }
            case 6: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                state.setValue(flag);
                prefs.getClass();
                String stored = enabled ? null : flagOn;
                // Like absent, statusReportsOff stores "1" when the switch is false, so a true
                // switch clears the key.
                prefs.prefs.put("statusReportsOff", stored);
                return unit;
            }
            case 7: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                state.setValue(flag);
                // Kind 7 and the default branch behave identically: the boolean goes to
                // setSilentMonthlyTest instead of a direct put.
                prefs.setSilentMonthlyTest(enabled);
                return unit;
            }
            default: {
                Boolean flag = (Boolean) value;
                boolean enabled = flag;
                state.setValue(flag);
                prefs.setSilentMonthlyTest(enabled);
                return unit;
            }
        }
    }
}

/*
 * Runs one of two snooze actions and then sets the shared state to TRUE. Kind 0 writes a deadline
 * to PreferenceStore under "commune.laterUntil"; any other kind passes the current time to
 * ProcheManager.saveReminderTime.
 */
package app.alert;

import android.content.Context;

import app.commune.CommuneSync;
import app.commune.ProcheManager;
import storage.PreferenceStore;

public final class ReminderSnoozeAction implements functions.Callback {
    /**
     * 0 picks the commune branch; every other value, negatives included, takes the ProcheManager
     * branch.
     */
    public final int kind;
    public final Context context;
    public final G.b0_2 state;

    public ReminderSnoozeAction(Context context, G.b0_2 mutableState, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = mutableState;
    }

    @Override // functions.Callback
    public final Object invoke() {
        G3.p_2 unitValue = G3.p_2.a;
        G.b0_2 mutableState = this.state;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                CommuneSync communeSync = CommuneSync.INSTANCE;
                U3.i_2.e(context, "ctx");
                try {
                    PreferenceStore preferenceStore = new PreferenceStore(context);
                    // Postpone by 30 days from now
                    long currentTimeMillis = System.currentTimeMillis() + 2592000000L;
                    // Stores epoch milliseconds as a decimal string. The > 0 test writes null only
                    // if the sum is not positive, e.g. after long overflow.
                    preferenceStore.putString("commune.laterUntil", currentTimeMillis > 0 ? String.valueOf(currentTimeMillis) : null);
                } catch (Throwable error) {
                    // A failure building the store or writing is handed to u2.z3.b, so the state
                    // below is still set.
                    u2.z3.b(error);
                }
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            }
            default: {
                ProcheManager procheManager = ProcheManager.INSTANCE;
                // Not wrapped in try, so a throw here skips the state update.
                ProcheManager.saveReminderTime(context, System.currentTimeMillis());
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            }
        }
    }
}

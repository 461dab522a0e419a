/*
 * Click callback that runs one of four actions chosen by kind. Kinds 0 and 1 store an int in the
 * state and persist it as quietFrom or quietTo. Kind 2 removes one contact by position and saves
 * the rest. Any other kind records the value and launches a phone contact picker.
 */
package app.alert;

import android.content.Intent;
import android.provider.ContactsContract;

import activity.ContactPickerLauncher;
import app.commune.AlertSettings;
import collections.CollectionErrors;
import core.UnitValue;
import functions.Callback;
import runtime.CountSource;
import runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

public final class SetupStepAction implements Callback {
    public final int kind;
    public final int value;
    public final Object target;
    public final MutableState state;

    public SetupStepAction(int value, Object target, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.state = state;
    }

    /**
     * This constructor always yields kind 2, with value as the position to drop.
     */
    public SetupStepAction(AlertSettings target, MutableState state, int value) {
        this.kind = 2;
        this.target = target;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int quietFrom = this.value;
                // The state is set first; then the value goes to prefs as decimal text, so 7
                // becomes "7".
                this.state.setValue(quietFrom);
                ((AlertSettings) this.target).prefs.putString("quietFrom", String.valueOf(quietFrom));
                return UnitValue.INSTANCE;
            case 1:
                int quietTo = this.value;
                this.state.setValue(quietTo);
                ((AlertSettings) this.target).prefs.putString("quietTo", String.valueOf(quietTo));
                return UnitValue.INSTANCE;
            case 2:
                // drop the contact at the stored position and save the remaining list
                MutableState listState = this.state;
                List contacts = (List) listState.getValue();
                ArrayList remaining = new ArrayList();
                int position = 0;
                for (Object next : contacts) {
                    int nextPosition = position + 1;
                    // position turns negative only if the counter overflows past
                    // Integer.MAX_VALUE, and that case throws instead of wrapping.
                    if (position < 0) {
                        CollectionErrors.throwIndexOverflow();
                    }
                    // Only the index is compared, so [a, b, c] with value 1 gives [a, c]. A value
                    // outside the list copies it whole, and equal contacts at other positions are
                    // kept.
                    if (position != this.value) {
                        remaining.add(next);
                    }
                    position = nextPosition;
                }
                listState.setValue(remaining);
                // The list is read back through getValue before saving, so the settings receive
                // what the state returns after the update.
                List updated = (List) listState.getValue();
                ((AlertSettings) this.target).setContacts(updated);
                return UnitValue.INSTANCE;
            default:
                ((CountSource) this.state).setIntValue(this.value);
                // The state, cast to CountSource, first receives the value as an int. Then a PICK
                // intent on the phone numbers content URI goes to the launcher held in target.
                Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                ((ContactPickerLauncher) this.target).launch(intent);
                return UnitValue.INSTANCE;
        }
    }
}

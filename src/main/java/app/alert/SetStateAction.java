/*
 * A no-argument callback that writes one fixed value into a shared state holder, chosen by kind.
 * The value is Boolean.FALSE, Boolean.TRUE, null, Destination.SETTINGS or one of the
 * SettingsTarget constants. Several kinds write the same value: 0, 3, 24 and 25 write FALSE; 6 and
 * 21 write UPDATE; 7 and 11 write OPTIMIZE. The caller must pair each kind with a state holder
 * whose type fits the value written. Every branch returns Unit.
 */
package app.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements functions.Callback {
    /**
     * This field selects the value written on invoke. Kinds 0 to 28 have their own case, and any
     * other int, negatives included, takes the default branch.
     */
    public final int kind;
    public final G.b0_2 state;

    public SetStateAction(G.b0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                // This is the only kind that writes a Destination; all other kinds write a
                // Boolean, null or a SettingsTarget.
                this.state.setValue(Destination.SETTINGS);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 both reset the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 to 22 each write a SettingsTarget, with UPDATE and OPTIMIZE each reached
                // by two different kinds.
                this.state.setValue(SettingsTarget.UPDATE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(SettingsTarget.OPTIMIZE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(SettingsTarget.NOTIFS);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(SettingsTarget.SOUND);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(SettingsTarget.READY);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(SettingsTarget.OPTIMIZE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(SettingsTarget.BUTTON);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(SettingsTarget.CONTACTS);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(SettingsTarget.PROCHES);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(SettingsTarget.PINS);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(SettingsTarget.COMMUNE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(SettingsTarget.DEVICES);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(SettingsTarget.PROCHE_DE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(SettingsTarget.PRIVACY);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(SettingsTarget.ACCOUNT);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(SettingsTarget.UPDATE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(SettingsTarget.NIGHT_SOUNDS);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 28, for example 29 or -1, writes TRUE.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

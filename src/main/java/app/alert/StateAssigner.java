/*
 * Callback that, when invoked, updates one mutable state with a value chosen by kind and then
 * returns UnitValue. The value is false, true, the negation of the current Boolean, a CprStep, a
 * SettingsTarget or null. The kind fixes which type lands in the state, so each instance needs a
 * state that holds that type.
 */
package app.alert;

import base.UnitValue;

// Each kind writes one fixed value (or a toggle) into the state.
public final class StateAssigner implements functions.Callback {
    public final int kind;
    public final runtime.MutableState state;

    /**
     * Takes the state first and kind second, the reverse of the field order.
     */
    public StateAssigner(runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1, 3, 4, 13, 16, 18, 19, 26 and 27 all write false and behave identically.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 1:
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return UnitValue.INSTANCE;
            // Kinds 2, 14, 15, 25 and 28 write true, as does any kind the switch does not list.
            case 2:
                Boolean bool2 = Boolean.TRUE;
                this.state.setValue(bool2);
                return UnitValue.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // Kind 5 reads and negates the current value, so true becomes false and false becomes
            // true. A null state throws NullPointerException on unboxing, and a non-Boolean throws
            // ClassCastException.
            case 5:
                runtime.MutableState mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return UnitValue.INSTANCE;
            // Kinds 6 to 12 write CprStep values: 6 and 11 both write BREATH, 8 and 10 both write
            // CALL, 7 writes CONSCIOUS, 9 RECOVERY and 12 CPR.
            case 6:
                CprStep cprStep = CprStep.BREATH;
                this.state.setValue(cprStep);
                return UnitValue.INSTANCE;
            case 7:
                CprStep cprStep2 = CprStep.CONSCIOUS;
                this.state.setValue(cprStep2);
                return UnitValue.INSTANCE;
            case 8:
                CprStep cprStep3 = CprStep.CALL;
                this.state.setValue(cprStep3);
                return UnitValue.INSTANCE;
            case 9:
                CprStep cprStep4 = CprStep.RECOVERY;
                this.state.setValue(cprStep4);
                return UnitValue.INSTANCE;
            case 10:
                CprStep cprStep5 = CprStep.CALL;
                this.state.setValue(cprStep5);
                return UnitValue.INSTANCE;
            case 11:
                CprStep cprStep6 = CprStep.BREATH;
                this.state.setValue(cprStep6);
                return UnitValue.INSTANCE;
            case 12:
                CprStep cprStep7 = CprStep.CPR;
                this.state.setValue(cprStep7);
                return UnitValue.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 14:
                Boolean bool3 = Boolean.TRUE;
                this.state.setValue(bool3);
                return UnitValue.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // Kinds 17 and 20 store null, so their state must accept null. Kind 5 on such a state
            // would then throw on unboxing.
            case 17:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 20:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            // Kinds 21 to 24 select a SettingsTarget: OPTIMIZE, SOUND_TEST, NOTIFS and SOUND, in
            // that order.
            case 21:
                SettingsTarget settingsTarget = SettingsTarget.OPTIMIZE;
                this.state.setValue(settingsTarget);
                return UnitValue.INSTANCE;
            case 22:
                SettingsTarget settingsTarget2 = SettingsTarget.SOUND_TEST;
                this.state.setValue(settingsTarget2);
                return UnitValue.INSTANCE;
            case 23:
                SettingsTarget settingsTarget3 = SettingsTarget.NOTIFS;
                this.state.setValue(settingsTarget3);
                return UnitValue.INSTANCE;
            case 24:
                SettingsTarget settingsTarget4 = SettingsTarget.SOUND;
                this.state.setValue(settingsTarget4);
                return UnitValue.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            // Covers 29 and above as well as negative kinds, all of which write true.
            default:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * One-argument action that writes its input into one state and a status into another. Kind 0 takes
 * a MessageBody and sets the status to FlowStep.CONFIRM. Any other kind takes a non-null String
 * and sets the status to false.
 */
package app.alert;

import checks.Intrinsics;
import core.UnitValue;
import functions.ActionFn1;
import runtime.MutableState;

public final class StateUpdater implements ActionFn1 {
    public final int kind;
    public final MutableState statusState;
    public final MutableState valueState;

    public StateUpdater(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.valueState = mutableState;
        this.statusState = mutableState2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                app.commune.MessageBody messageBody = (app.commune.MessageBody) p1;
                this.valueState.setValue(messageBody);
                FlowStep flowStep = FlowStep.CONFIRM;
                this.statusState.setValue(flowStep);
                return UnitValue.INSTANCE;
            default:
                String str = (String) p1;
                // A null string throws here, before either state changes.
                Intrinsics.checkNotNull(str, "it");
                this.valueState.setValue(str);
                Boolean bool = Boolean.FALSE;
                this.statusState.setValue(bool);
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Holds a state and a shared counter that invoke updates according to actionId, and can also serve
 * as a resume effect through h. Most ids reset the state to null or false and then add one to the
 * counter; id 2 also returns the value the counter had before that increment.
 */
package app.alert;

import app.alert2.RelativesScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.CountSource;
import runtime.MutableState;

public final class CounterAction implements functions.Callback, T3.c_2 {
    public final int actionId;
    public final MutableState state;
    public final CountSource counter;

    /**
     * state may be null only when the object is used through h, since every invoke case writes to
     * it.
     */
    public CounterAction(MutableState state, CountSource counter, int actionId) {

        this.actionId = actionId;
        this.state = state;
        this.counter = counter;
    }

    /** As a resume effect (kinds 7, 14, 15): each resume raises the counter by one. */
    public CounterAction(CountSource counter, int actionId) {
        this(null, counter, actionId);
    }

    @Override
    public final Object h(Object resumeScope) {
        StringTemplates.addToState(this.counter, 1);
        // Nothing to undo on pause.
        return (lifecycle.PauseEffectResult) () -> {};
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 clear the state to null and ids 3 to 6 set it to false; all of them then add
        // one to the counter and return Unit.
        switch (this.actionId) {
            case 0:

                this.state.setValue(null);
                StringTemplates.addToState(this.counter, 1);
                return Unit.INSTANCE;
            case 1:

                this.state.setValue(null);
                StringTemplates.addToState(this.counter, 1);
                return Unit.INSTANCE;
            case 2: {

                Boolean hidden = Boolean.FALSE;
                this.state.setValue(hidden);
                CountSource result = this.counter;
                int i = result.getIntValue();
                result.setIntValue(i + 1);
                return i;
            }
            case 3:

                this.state.setValue(Boolean.FALSE);
                StringTemplates.addToState(this.counter, 1);
                return Unit.INSTANCE;
            case 4:

                this.state.setValue(Boolean.FALSE);
                StringTemplates.addToState(this.counter, 1);
                return Unit.INSTANCE;
            case 5:

                this.state.setValue(Boolean.FALSE);
                StringTemplates.addToState(this.counter, 1);
                return Unit.INSTANCE;
            case 6:

                this.state.setValue(Boolean.FALSE);
                StringTemplates.addToState(this.counter, 1);
                return Unit.INSTANCE;
            default: {

                this.state.setValue(null);
                CountSource map = this.counter;
                RelativesScreensKt.setCount((G.f0_2) map, map.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * A callback that, when invoked, writes the captured ProcheOf into the captured state. Both kinds
 * do exactly the same, so kind does not change the result.
 */
package app.alert;

import app.commune.ProcheOf;

public final class SetValueAction2 implements functions.Callback {
    public final int kind;
    public final ProcheOf $value;
    public final G.b0_2 $endH$delegate;

    public SetValueAction2(ProcheOf value, G.b0_2 state, int kind) {
        this.kind = kind;
        this.$value = value;
        this.$endH$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The same ProcheOf instance is set on every call, so repeated calls leave the
                // state unchanged after the first.
                this.$endH$delegate.setValue(this.$value);
                return G3.p_2.a;
            default:
                this.$endH$delegate.setValue(this.$value);
                return G3.p_2.a;
        }
    }
}

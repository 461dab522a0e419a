package app.alert;

/** Écrit une valeur fixe dans l'état : kind 1 le ferme (false), kind 2 l'ouvre (true). */
public final class StateAction implements functions.Callback {
    public final int kind;
    public final G.b0_2 state;

    public StateAction(G.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return G3.p_2.a;
    }
}

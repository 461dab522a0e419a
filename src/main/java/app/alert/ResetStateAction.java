/*
 * Applies one of several kind-selected reactions to a shared state holder. Most kinds write a
 * fixed value (false, true, Destination.HOME or null) and then call the callback. Kinds 0 and 8
 * instead make the callback depend on the current value.
 */
package app.alert;

// Met à jour une valeur d'état et appelle un callback selon le cas.
public final class ResetStateAction implements functions.Callback {
    /**
     * Values 0 to 8 have their own cases, and any other value behaves like 7.
     */
    public final int kind;
    public final T3.a_2 callback;
    public final G.b0_2 state;

    public ResetStateAction(T3.a_2 callback, G.b0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // The state is read before the next line overwrites it with HOME; read afterwards,
                // it would never show SETTINGS.
                if (((Destination) this.state.getValue()) == Destination.SETTINGS) {
                    this.callback.a();
                }
                this.state.setValue(Destination.HOME);
                return G3.p_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.callback.a();
                return G3.p_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.callback.a();
                return G3.p_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.callback.a();
                return G3.p_2.a;
            case 4:
                this.state.setValue(true);
                this.callback.a();
                return G3.p_2.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                this.callback.a();
                return G3.p_2.a;
            case 6:
                this.state.setValue(Destination.HOME);
                this.callback.a();
                return G3.p_2.a;
            case 7:
                this.state.setValue(null);
                this.callback.a();
                return G3.p_2.a;
            case 8:
                // Kind 8 only reads the state: the callback runs when it holds false, and a null
                // value throws on unboxing.
                if (!((Boolean) this.state.getValue())) {
                    this.callback.a();
                }
                return G3.p_2.a;
            default:
                this.state.setValue(null);
                this.callback.a();
                return G3.p_2.a;
        }
    }
}

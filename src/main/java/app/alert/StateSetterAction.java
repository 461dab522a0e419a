/*
 * Zero-argument callback that writes one fixed value into the state holder given to it, chosen
 * only by type. The value is Boolean.TRUE, Boolean.FALSE, null, one of the strings home, sound or
 * night, or the integer 2 or 3. Nothing but type decides the value, so each instance writes the
 * same value on every invocation and always returns G3.p_2.a.
 */
package app.alert;

public final class StateSetterAction implements functions.Callback {
    /**
     * Types outside 0 to 23 fall to the default and write null.
     */
    public final int type;
    public final G.b0_2 state;

    /**
     * Parameters come as state then type, the reverse of the field order.
     */
    public StateSetterAction(G.b0_2 state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // TRUE for 0, 1, 5, 9, 11, 19 and 23; FALSE for 6, 8, 16 and 22; null for 2, 3, 4, 7, 10,
        // 12, 13 and 17 as well as the default.
        switch (this.type) {
            case 0: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            case 1: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            case 2: {
                this.state.setValue(null);
                return G3.p_2.a;
            }
            case 3: {
                this.state.setValue(null);
                return G3.p_2.a;
            }
            case 4: {
                this.state.setValue(null);
                return G3.p_2.a;
            }
            case 5: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            case 6: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            case 7: {
                this.state.setValue(null);
                return G3.p_2.a;
            }
            case 8: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            case 9: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            case 10: {
                this.state.setValue(null);
                return G3.p_2.a;
            }
            case 11: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            case 12: {
                this.state.setValue(null);
                return G3.p_2.a;
            }
            case 13: {
                this.state.setValue(null);
                return G3.p_2.a;
            }
            case 14: {
                // Types 14, 15 and 18 write String values, so the holder behind these instances
                // carries text rather than a flag.
                this.state.setValue("home");
                return G3.p_2.a;
            }
            case 15: {
                this.state.setValue("sound");
                return G3.p_2.a;
            }
            case 16: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            case 17: {
                this.state.setValue(null);
                return G3.p_2.a;
            }
            case 18: {
                this.state.setValue("night");
                return G3.p_2.a;
            }
            case 19: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            case 20: {
                // Types 20 and 21 autobox 2 and 3 to Integer, so a reader of this holder gets an
                // Integer.
                this.state.setValue(2);
                return G3.p_2.a;
            }
            case 21: {
                this.state.setValue(3);
                return G3.p_2.a;
            }
            case 22: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            case 23: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return G3.p_2.a;
            }
            // Any unlisted type, for example 24 or -1, clears the holder to null.
            default: {
                this.state.setValue(null);
                return G3.p_2.a;
            }
        }
    }
}

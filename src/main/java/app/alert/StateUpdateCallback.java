/*
 * One-argument callback that, by type, stores the incoming value or a value derived from it into
 * the held state. For type 6 it instead returns a CleanupAction bound to the same state. Boolean
 * types store the flag as given, and text types store what c4.h_2.G returns for the text with 30
 * or 25. Type 7 computes a flag from layout coordinates.
 */
package app.alert;

public final class StateUpdateCallback implements functions.ActionFn1 {
    public final int type;
    public final G.b0_2 state;

    public StateUpdateCallback(G.b0_2 state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        G3.p_2 result = G3.p_2.a;
        G.b0_2 state = this.state;
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException on a non-Boolean, and booleanValue() throws
                // NullPointerException on null, both before the state is touched. Types 1, 2, 5
                // and the default behave the same way.
                Boolean flag;
                flag = (Boolean) value;
                flag.booleanValue();
                state.setValue(flag);
                return result;
            }
            case 1: {
                Boolean flag;
                flag = (Boolean) value;
                flag.booleanValue();
                state.setValue(flag);
                return result;
            }
            case 2: {
                Boolean flag;
                flag = (Boolean) value;
                flag.booleanValue();
                state.setValue(flag);
                return result;
            }
            case 3: {
                // U3.i_2.e is called with the text and the name it before anything is stored. The
                // stored value is whatever c4.h_2.G returns for the text and 30; type 4 is
                // identical.
                String text = (String) value;
                U3.i_2.e(text, "it");
                state.setValue(c4.h_2.G(text, 30));
                return result;
            }
            case 4: {
                String text = (String) value;
                U3.i_2.e(text, "it");
                state.setValue(c4.h_2.G(text, 30));
                return result;
            }
            case 5: {
                Boolean flag;
                flag = (Boolean) value;
                flag.booleanValue();
                state.setValue(flag);
                return result;
            }
            case 6: {
                // Returns a CleanupAction built with this state and 2 instead of the shared
                // result, and leaves the state unchanged.
                U3.i_2.e((G.H_2) value, "$this$DisposableEffect");
                return new CleanupAction(state, 2);
            }
            case 7: {
                p0.n_2 coordinates;
                coordinates = (p0.n_2) value;
                U3.i_2.e(coordinates, "c");
                // Take height 200, a root of 800 and a visibleHeight of 120: the threshold is
                // min(200, 800) / 2 = 100, so the flag is true. A visibleHeight of 80 gives false.
                // A root of 0 falls back to height alone.
                float visibleHeight = u2.l_2.b(coordinates).b();
                // The low 32 bits of coordinates.I() are taken as an int and widened to float;
                // rootHeight is read the same way from u2.l_2.c(coordinates).
                float height = (int) (coordinates.I() & 0xffffffffL);
                float rootHeight = (int) (u2.l_2.c(coordinates).I() & 0xffffffffL);
                // True once at least half of the element (or of the root, if smaller) is visible.
                state.setValue(!(height <= 0.0F) && !(visibleHeight <= 0.0F)
                        && visibleHeight >= (rootHeight > 0.0F ? Math.min(height, rootHeight) : height) / 2.0F);
                return result;
            }
            case 8: {
                String text = (String) value;
                U3.i_2.e(text, "it");
                // Same handling as types 3 and 4, but c4.h_2.G receives 25 instead of 30.
                state.setValue(c4.h_2.G(text, 25));
                return result;
            }
            default: {
                Boolean flag;
                flag = (Boolean) value;
                flag.booleanValue();
                state.setValue(flag);
                return result;
            }
        }
    }
}

/*
 * Draws the label of the metronome's sound button from the shared sound state, so the text changes
 * whenever that state is toggled elsewhere.
 */
package ui;

/** Label of the metronome's sound button (kind 2): it follows the state the button toggles. */
public final class ButtonContent implements T3.f_2 {
    public final int kind;
    public final runtime.MutableState sound;

    public ButtonContent(runtime.MutableState sound, int kind) {
        this.kind = kind;
        this.sound = sound;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        G.o_2 composer = (G.o_2) composerArg;
        // When the changed flags have bit 16 set and bit 1 clear and composer.C() returns true,
        // composer.P() is called and no label is emitted.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return G3.p_2.a;
        }
        // true gives "Couper le bip" and false gives "Remettre le bip".
        String label = (Boolean) this.sound.getValue() ? "Couper le bip" : "Remettre le bip";
        D.k1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return G3.p_2.a;
    }
}

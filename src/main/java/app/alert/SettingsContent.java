package app.alert;

import android.content.Context;

import app.commune.AlertSettings;

/**
 * Content for one of the two buttons that end an alert without a code. Kind 0 builds
 * ResolvedAlertHandler with mode 0 (resolved) and shows firstLabel. Any other kind builds it with
 * mode 1 (false alarm) and shows secondLabel.
 */
public final class SettingsContent implements T3.e_2 {
    public final int kind;
    public final Context $context;
    public final d4.w_2 $store;
    public final AlertSettings $prefs;
    public final String $key;
    public final T3.a_2 $setup;

    public SettingsContent(Context context, d4.w_2 store, AlertSettings prefs, String key, T3.a_2 setup, int kind) {
        this.kind = kind;
        this.$context = context;
        this.$store = store;
        this.$prefs = prefs;
        this.$key = key;
        this.$setup = setup;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                G.o_2 composer = (G.o_2) composerArg;
                // skip when the group is unchanged
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.U(688864784);
                    // Bitwise | runs every h and f check even after one returns true, so every
                    // input is compared on every pass.
                    boolean changed = composer.h(this.$context) | composer.h(this.$store) | composer.h(this.$prefs);
                    String key = this.$key;
                    boolean invalid = changed | composer.f(key) | composer.f(this.$setup);
                    Object remembered = composer.L();
                    // A new ResolvedAlertHandler is built only when an input changed or nothing has been
                    // remembered yet. Otherwise the stored action is reused as onClick.
                    if (invalid || remembered == G.k_2.a) {
                        d4.w_2 store = this.$store;
                        AlertSettings prefs = this.$prefs;
                        Context context = this.$context;
                        T3.a_2 setup = this.$setup;
                        composer.d0(remembered = new ResolvedAlertHandler(context, store, prefs, key, setup, 0));
                    }
                    T3.a_2 onClick = (T3.a_2) remembered;
                    // Closes this step after the remembered value is read and before the button is
                    // emitted, matching the U call that opened it.
                    composer.q(false);
                    D.N0_2.g(onClick, null, false, null, null, null, null, null, null, ButtonContents.firstLabel, composer, 805306368, 510);
                }
                return G3.p_2.a;
            }
            default: {
                G.o_2 composer = (G.o_2) composerArg;
                // skip when the group is unchanged
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // The key here differs from the kind 0 branch, so the two buttons keep
                    // separate remembered actions.
                    composer.U(688870227);
                    boolean changed = composer.h(this.$context) | composer.h(this.$store) | composer.h(this.$prefs);
                    String key = this.$key;
                    boolean invalid = changed | composer.f(key) | composer.f(this.$setup);
                    Object remembered = composer.L();
                    if (invalid || remembered == G.k_2.a) {
                        d4.w_2 store = this.$store;
                        AlertSettings prefs = this.$prefs;
                        Context context = this.$context;
                        T3.a_2 setup = this.$setup;
                        composer.d0(remembered = new ResolvedAlertHandler(context, store, prefs, key, setup, 1));
                    }
                    T3.a_2 onClick = (T3.a_2) remembered;
                    composer.q(false);
                    D.N0_2.g(onClick, null, false, null, null, null, null, null, null, ButtonContents.secondLabel, composer, 805306368, 510);
                }
                return G3.p_2.a;
            }
        }
    }
}

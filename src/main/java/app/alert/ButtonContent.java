/*
 * Draws one of three composable containers around a captured config, chosen by kind. The integer
 * second argument is only cast, and the captured flags with bit 0 set are what reach the callee.
 */
package app.alert;

import app.alert2.ComposeWidgetsKt;
import app.alert2.OnboardingScreens;

/**
 * Kind 0 draws Section, kind 1 draws PaddedContent, and any other kind draws
 * SectionCard. All get the same config.
 */
public final class ButtonContent implements T3.e_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function3 $config;
    public final int $flags;

    public ButtonContent(kotlin.jvm.functions.Function3 config, int flags, int kind) {
        this.kind = kind;
        this.$config = config;
        this.$flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        G.o_2 composer = (G.o_2) composerArg;
        ((Integer) flagsArg).getClass();
        switch (kind) {
            case 0: {
                // The captured flags drive the call, not the argument. OR with 1 sets bit 0 before
                // U, so flags 6 becomes 7.
                int changed = G.d_2.U(this.$flags | 1);
                ComposeWidgetsKt.Section(this.$config, composer, changed);
                return G3.p_2.a;
            }
            case 1: {
                int changed = G.d_2.U(this.$flags | 1);
                OnboardingScreens.PaddedContent(this.$config, composer, changed);
                return G3.p_2.a;
            }
            default: {
                int changed = G.d_2.U(this.$flags | 1);
                ComposeWidgetsKt.SectionCard(this.$config, composer, changed);
                return G3.p_2.a;
            }
        }
    }
}

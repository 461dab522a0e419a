/*
 * Captures the arguments of one onboarding screen call so that f can run it later with the
 * composer it receives as its first argument. The kind is fixed at construction and picks the
 * screen. Both paths pass on the same title, the three callbacks and the adjusted change mask,
 * then return the shared G3.p_2.a result.
 */
package app.alert;

import app.commune.AlertSettings;
import app.alert2.OnboardingScreens;
import app.alert2.OnboardingScreensKt;

/**
 * Forwards its captured arguments to WelcomeScreen for kind 0 and to OnboardingScreens.SetupStep for every
 * other kind.
 */
public final class SirenActionsContent implements T3.e_2 {
    public final int kind;
    public final AlertSettings $title;
    public final kotlin.jvm.functions.Function0 $onTrigger;
    public final kotlin.jvm.functions.Function0 $content;
    public final kotlin.jvm.functions.Function0 $onArmedChange;
    public final int $$changed;

    public SirenActionsContent(AlertSettings title, kotlin.jvm.functions.Function0 onTrigger, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 onArmedChange, int changed, int kind) {
        this.kind = kind;
        this.$title = title;
        this.$onTrigger = onTrigger;
        this.$content = content;
        this.$onArmedChange = onArmedChange;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                G.o_2 composer = (G.o_2) obj;
                // The captured mask gets bit 0 set before G.d_2.U sees it, so a captured 6 becomes
                // 7. The second argument of f is never read.
                int i = G.d_2.U(this.$$changed | 1);
                OnboardingScreensKt.WelcomeScreen(this.$title, this.$onTrigger, this.$content, this.$onArmedChange, composer, i);
                return G3.p_2.a;
            }
            default: {
                G.o_2 composer2 = (G.o_2) obj;
                int i2 = G.d_2.U(this.$$changed | 1);
                OnboardingScreens.SetupStep(this.$title, this.$onTrigger, this.$content, this.$onArmedChange, composer2, i2);
                return G3.p_2.a;
            }
        }
    }
}

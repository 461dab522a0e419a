package app.alert2;

import app.alert.ButtonLabelLambda;

/** The link under the first registration step: "Je suis le proche d'un inscrit". */
public final class OnboardingFooter {
    private OnboardingFooter() {}

    /** Shown only when the caller gives an action for it. */
    public static void FooterLink(kotlin.jvm.functions.Function0 onClick, G.o_2 composer, int changed) {
        if (onClick == null) {
            return;
        }
        D.N0_2.f(onClick, androidx.compose.foundation.layout.c_2.c(S.l_2.a), false, null, null, null, null, null, null,
                O.f_2.b(-1187263122, ButtonLabelLambda.RELATIVE_OF_MEMBER_LABEL, composer), composer, (changed & 0xe) | 0x30000030, 508);
    }
}

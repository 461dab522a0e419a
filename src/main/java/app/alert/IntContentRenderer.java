/*
 * Stores only a kind and the original changed bits. f ignores its second argument and passes
 * changedBits | 1, run through G.d_2.U, to the chosen screen along with the composer.
 */
package app.alert;

import app.alert2.CprGuideKt;
import app.alert2.OnboardingScreens;

/**
 * Restart lambda for composables that take only a changed-flags argument:
 * kind 0 re-invokes CprGuideKt.CprScreen, any other kind
 * OnboardingScreens.PaddedContentPreview.
 */
public final class IntContentRenderer implements T3.e_2 {

    public final int kind;
    public final int changedBits;

    /**
     * Parameters come as (changedBits, kind), opposite to the field order. Any kind other than 0,
     * negatives included, selects the preview path.
     */
    public IntContentRenderer(int changedBits, int kind) {
        this.kind = kind;
        this.changedBits = changedBits;
    }

    @Override public final Object f(Object em, Object c) {
        G.o_2 composer = (G.o_2) em;

        switch (kind) {
            case 0:
                CprGuideKt.CprScreen(
                    G.d_2.U(changedBits | 1),
                    composer);
                break;

            default:
                OnboardingScreens.PaddedContentPreview(
                    G.d_2.U(changedBits | 1),
                    composer);
                break;
        }

        return G3.p_2.a;
    }
}

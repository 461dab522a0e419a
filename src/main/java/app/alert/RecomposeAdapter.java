/*
 * Captures one call to one of four composables and replays it later. Each constructor fixes kind
 * and spreads its arguments over slot, content and flag. f casts them back according to kind and
 * calls the matching composable with the composer and recomputed flags. Since kind is final and
 * set only by these constructors together with matching fields, the casts in f agree with what was
 * stored. Kinds 0–2 have their own cases; every other kind, which here can only be 3, goes to
 * ConsentToggle.
 */
package app.alert;

import app.alert2.CprGuideKt;
import app.alert2.SettingsScreens;
import app.alert2.TermsScreens;
import app.commune.AlertSettings;
import app.commune.Upcoming;

/**
 * Restart lambda that re-invokes one composable with its captured
 * arguments and updated changed flags.
 *
 * Lambda kinds:
 *   kind 0 — CprGuideKt.ScenarioGuide
 *   kind 1 — SettingsScreens.sosButton
 *   kind 2 — TermsScreens.UpcomingTermsBanner
 *   kind 3 — TermsScreens.ConsentToggle
 */
public final class RecomposeAdapter implements T3.e_2 {

    /** Lambda kind discriminator. */
    public final int kind;
    /** Captured boolean argument. */
    public final boolean flag;
    /** Second captured argument (callback, state or content). */
    public final Object content;
    /** First captured argument. */
    public final Object slot;
    /** Changed flags of the original call. */
    public final int changedBits;

    /**
     * Kind 1: slot takes the modifier, content the callback, and flag the boolean that becomes
     * SosButton's first argument. In this signature changed comes first.
     */
    public RecomposeAdapter(int changed, S.o_2 modifier,
                    T3.a_2 currentDraft, boolean computedKey) {
        this.kind = 1;
        this.flag = computedKey;
        this.content = currentDraft;
        this.slot = modifier;
        this.changedBits = changed;
    }

    /**
     * Kind 0: slot takes the String and content the callback. Here changed is the last parameter,
     * unlike in the kind-1 constructor.
     */
    public RecomposeAdapter(String cprGuideFlag, boolean timeFlag,
                    T3.a_2 enterMinutes, int changed) {
        this.kind = 0;
        this.slot = cprGuideFlag;
        this.flag = timeFlag;
        this.content = enterMinutes;
        this.changedBits = changed;
    }

    /**
     * Kind 2: slot takes the AlertSettings, content the Upcoming, and flag the guest boolean. f
     * passes them in that order.
     */
    public RecomposeAdapter(AlertSettings community, Upcoming live,
                    boolean isGuest, int changed) {
        this.kind = 2;
        this.slot = community;
        this.content = live;
        this.flag = isGuest;
        this.changedBits = changed;
    }

    /**
     * Kind 3: slot takes the toggle callback, and content takes the trailing O.a_2, which f casts
     * to Function2 before calling ConsentToggle.
     */
    public RecomposeAdapter(boolean consentCheck,
                    T3.c_2 onToggleConsent, O.a_2 trailingContent,
                    int changed) {
        this.kind = 3;
        this.flag = consentCheck;
        this.slot = onToggleConsent;
        this.content = trailingContent;
        this.changedBits = changed;
    }

    @Override
    public final Object f(Object emFromJava, Object currentKey) {
        G.o_2 composer = (G.o_2) emFromJava;
        switch (this.kind) {
            case 0:
                {
                    // changedBits | 1 sets the lowest bit before the value goes through G.d_2.U,
                    // e.g. 4 becomes 5. Every case computes t this same way.
                    int t = G.d_2.U(changedBits | 1);
                    CprGuideKt.ScenarioGuide(
                            (String) slot, flag,
                            (T3.a_2) content,
                            composer, t);
                }
                break;
            case 1:
                {
                    int t = G.d_2.U(changedBits | 1);
                    T3.a_2 onClick = (T3.a_2) content;
                    // SosButton(enabled, onTriggered, modifier), then the composer, the flags and
                    // an empty default mask (the modifier is passed).
                    SettingsScreens.SosButton(flag, onClick, (S.o_2) slot, composer, t, 0);
                }
                break;
            case 2:
                {
                    int t = G.d_2.U(changedBits | 1);
                    TermsScreens.UpcomingTermsBanner((AlertSettings) slot, (Upcoming) content, flag,
                            composer, t);
                }
                break;
            default:
                {
                    int t = G.d_2.U(changedBits | 1);
                    O.a_2 trailing = (O.a_2) content;
                    TermsScreens.ConsentToggle(flag, (T3.c_2) slot,
                            (kotlin.jvm.functions.Function2) trailing,
                            composer, t);
                }
                break;
        }

        return G3.p_2.a;
    }
}

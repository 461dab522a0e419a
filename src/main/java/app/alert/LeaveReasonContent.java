/*
 * Compose content for the survey asking why a member leaves, driven by two shared state holders:
 * selectedReasons holds the Set of chosen reason codes and otherReason the free text. Kind 0 emits
 * a column with the title, an explanatory text, role-dependent info boxes, one toggle per reason,
 * a text field and three buttons. Kind 1 wraps a fresh kind-0 instance with the same fields in a
 * full-size surface. The role chooses which reasons appear and when the extra boxes show, and the
 * Continue callback receives the role and both state holders.
 */
package app.alert;

import androidx.compose.foundation.layout.FillElement;

import java.util.Set;

import app.alert2.ComposeWidgetsKt;
import app.alert2.TermsScreens;
import app.commune.MemberRole;
import app.commune.Reason;
import app.commune.SurveyRepository;
import app.net.ThemeStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveReasonContent implements functions.Function2 {
    /**
     * Kind 0 draws the survey column. Any other value draws the surrounding surface, which creates
     * its own kind-0 instance.
     */
    public final int kind;
    public final MemberRole role;
    public final Function1 onContinue;
    public final Function0 onSkip;
    /**
     * Read as a Set of reason codes at each toggle and by the Continue action.
     */
    public final G.b0_2 selectedReasons;
    /**
     * Read as the String shown in the text field. It is also cast to runtime.MutableState so the
     * field's change callback can write to it.
     */
    public final G.b0_2 otherReason;

    public LeaveReasonContent(MemberRole memberRole, Function1 onContinue, Function0 onSkip, G.b0_2 selectedState, G.b0_2 otherState, int i) {
        this.kind = i;
        this.role = memberRole;
        this.onContinue = onContinue;
        this.onSkip = onSkip;
        this.selectedReasons = selectedState;
        this.otherReason = otherState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                G.o_2 composer = (G.o_2) obj;
                // Drawing is skipped, with composer.P() called instead, only when the low two bits
                // of the second argument equal 2 and composer.C() returns true. For example, a
                // value of 6 gives 6 & 3 = 2, so C() decides, while a value of 3 always draws.
                if (((((Number) obj2).intValue() & 3) != 2) || !composer.C()) {
                    S.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(r.c_2.e(r.c_2.f(ThemeStateKt.withScrollState(
                            androidx.compose.foundation.layout.c_2.b, ThemeStateKt.rememberLocalState(composer)))), 20, 24);
                    r.r_2 measurePolicy = r.p_2.a(r.i_2.g(12), S.b_2.r, composer, 6);
                    int compositeKeyHash = composer.N;
                    G.m0_2 localMap = composer.m();
                    S.o_2 materializedModifier = S.a_2.d(composer, columnModifier);
                    r0.n_2 nodeFactory = r0.i_2.b;
                    composer.X();
                    // The node is set up through composer.l with nodeFactory when composer.M is
                    // true, and through composer.g0 otherwise.
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    G.d_2.R(composer, r0.i_2.e, measurePolicy);
                    G.d_2.R(composer, r0.i_2.d, localMap);
                    r0.h_2 hashSetter = r0.i_2.f;
                    // The hash setter is applied only when composer.M is true or the value read
                    // from composer.L() differs from compositeKeyHash. An equal stored hash skips
                    // the call.
                    if (composer.M || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKeyHash))) {
                        StringTemplates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, hashSetter);
                    }
                    G.d_2.R(composer, r0.i_2.c, materializedModifier);
                    D.k1_2.b("Pourquoi partez-vous ?", null, 0L, u2.j4.b(28), null, F0.l_2.n, null, 0L, null, null, u2.j4.b(32), 0, false, 0, 0, null, null, composer, 199686, 6, 130006);
                    long textSize = u2.j4.b(16);
                    long textColor = ColorPalette.mutedText;
                    D.k1_2.b("Facultatif. Vos réponses nous aident à améliorer Alerte Voisins. Elles sont enregistrées sans votre nom, et seulement si vous supprimez votre compte. En savoir plus : entraide-app.example/confidentialite", null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // Each composer.U(key) group here is closed by a matching composer.q(false)
                    // before the next group opens, including when the role check draws nothing.
                    composer.U(-17373538);
                    MemberRole memberRole = this.role;
                    if (memberRole == MemberRole.HABITANT) {
                        ComposeWidgetsKt.infoBox(ReasonOptions.optionStyle1, composer, 6);
                    }
                    composer.q(false);
                    composer.U(-17368547);
                    G.b0_2 selected = this.selectedReasons;
                    G.V_2 emptyValue = G.k_2.a;
                    // PROCHE members see only the reasons listed for after an unlink. Every other
                    // role, HABITANT included, gets the full list.
                    Iterable<Reason> bag = memberRole == MemberRole.PROCHE ? SurveyRepository.reasonsAfterUnlink : SurveyRepository.allReasons;
                    for (Reason reason : bag) {
                        // A toggle is checked when the reason's code is in the selected Set.
                        // Membership is tested by code, not by the Reason object.
                        boolean checked = ((Set) selected.getValue()).contains(reason.code);
                        composer.U(903689624);
                        boolean invalid = composer.f(reason);
                        Object remembered = composer.L();
                        // A new EffectHandler is stored through composer.d0 only when composer.f
                        // reports a change for this reason or the remembered slot still holds the
                        // sentinel G.k_2.a. Otherwise the stored handler from an earlier pass is
                        // reused.
                        if (invalid || remembered == emptyValue) {
                            remembered = new EffectHandler(reason, 0, selected);
                            composer.d0(remembered);
                        }
                        Function1 onToggle = (Function1) remembered;
                        composer.q(false);
                        TermsScreens.ConsentToggle(checked, onToggle, (Function2) O.f_2.b(-1081913384, new AlertContentComposable(reason, 0), composer), composer, 384);
                    }
                    composer.q(false);
                    composer.U(-17360671);
                    Set selectedValue = (Set) selected.getValue();
                    // The second info box needs both conditions. A HABITANT who ticked the "other"
                    // reason sees it, while a PROCHE with the same selection does not.
                    boolean otherVisible = memberRole == MemberRole.HABITANT && selectedValue.contains(SurveyRepository.otherReason.code);
                    if (otherVisible) {
                        ComposeWidgetsKt.infoBox(ReasonOptions.optionStyle2, composer, 6);
                    }
                    composer.q(false);
                    G.b0_2 otherState = this.otherReason;
                    String text = (String) otherState.getValue();
                    A0.L_2 fieldStyle = A0.L_2.a(((D.q1_2) composer.k(D.r1_2.a)).j, 0L, u2.j4.b(18), null, null, 0L, 0L, null, null, 16777213);
                    u.d_2 fieldShape = u.e_2.a(16);
                    FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
                    composer.U(-17353768);
                    Object rememberedChange = composer.L();
                    // This callback is keyed only on the sentinel, so it is created once and then
                    // reused. Nothing rebuilds it when otherState changes.
                    if (rememberedChange == emptyValue) {
                        rememberedChange = new FieldUpdateCallback((runtime.MutableState) otherState, 1);
                        composer.d0(rememberedChange);
                    }
                    Function1 onValueChange = (Function1) rememberedChange;
                    composer.q(false);
                    // The text field shows the current free text and writes edits back through
                    // onValueChange. It takes optionStyle3 and the remarks label block.
                    D.v0_2.a(text, onValueChange, fillMax, false, false, fieldStyle, ReasonOptions.optionStyle3, null, null, null, null, null, O.f_2.b(-1644765883, ScreenTextLambda.OTHER_REMARKS_LABEL, composer), false, null, null, null, false, 6, 3, null, fieldShape, null, composer, 1573296, 905970048, 0, 5500824);
                    long buttonColor = ColorPalette.primary;
                    composer.U(-17328368);
                    Function1 continueAction = this.onContinue;
                    // The single | makes both composer.f calls run on every pass. The Continue
                    // action is rebuilt whenever either the callback or the role is reported as
                    // changed.
                    boolean invalid2 = composer.f(continueAction) | composer.f(memberRole);
                    Object rememberedContinue = composer.L();
                    if (invalid2 || rememberedContinue == emptyValue) {
                        // The Continue action gets the role and both state holders, so it sees the
                        // latest selection and text when clicked, not a copy taken here.
                        rememberedContinue = new MultiActionTask((G3.c_2) continueAction, memberRole, selected, otherState, 1);
                        composer.d0(rememberedContinue);
                    }
                    Function0 onClick = (Function0) rememberedContinue;
                    composer.q(false);
                    ComposeWidgetsKt.primaryButton("Continuer", buttonColor, onClick, null, null, null, 0.0f, 0, null, 0L, false, composer, 54, 0, 2040);
                    composer.U(-17324344);
                    boolean invalid3 = composer.f(continueAction);
                    Object rememberedSkip = composer.L();
                    if (invalid3 || rememberedSkip == emptyValue) {
                        // The "Passer" button is built from onContinue as well, not from onSkip.
                        // It is rebuilt only when composer.f reports that callback as changed.
                        rememberedSkip = new StatusReporter(0, (T3.c_2) continueAction);
                        composer.d0(rememberedSkip);
                    }
                    Function0 onClick2 = (Function0) rememberedSkip;
                    composer.q(false);
                    ComposeWidgetsKt.secondaryButton("Passer", onClick2, null, null, 0L, composer, 6, 28);
                    // This button fills the width with a fixed height of 56, and NaN is given for
                    // the second size value.
                    S.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(fillMax, 56, Float.NaN);
                    // onSkip is wired only here, together with optionStyle4 as the button's
                    // content.
                    D.N0_2.g(this.onSkip, buttonModifier, false, null, null, null, null, null, null, ReasonOptions.optionStyle4, composer, 805306416, 508);
                    // q(true) closes the column node that was opened before the measure policy and
                    // modifier were applied above.
                    composer.q(true);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                G.o_2 composer2 = (G.o_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    FillElement surfaceModifier = androidx.compose.foundation.layout.c_2.b;
                    long background = Z.s_2.d;
                    long contentColor = ColorPalette.primary;
                    // The inner content is a new kind-0 instance carrying this object's role,
                    // callbacks and both state holders.
                    Object content = O.f_2.b(-1634557566, new LeaveReasonContent(this.role, this.onContinue, this.onSkip, this.selectedReasons, this.otherReason, 0), composer2);
                    D.b1_2.a(surfaceModifier, null, background, contentColor, 0.0f, 0.0f, null, content, composer2, 12586374, 114);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds the setup page shown inside a sub-page: a title counting the remaining steps, a
 * stepProgress call, a card for each PermissionStep, a line on when alert reception was last
 * verified, and a button that starts or stops the siren test. The constructor only stores its
 * eleven inputs, and d reads them on every call and emits all content through composer1. Steps
 * found in checkedSteps get an expanded card with a description and, except PUSH, an action
 * button. The other steps get a compact row with an icon. testState chooses between the start and
 * stop buttons, and a non-null errorState adds a message line.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

import alert.PlayingSound;
import app.commune.AlertSettings;
import app.commune.ProcheManager;
import app.alert2.ComposeWidgetsKt;

// Setup page content: remaining steps, one card per step, reception status and the siren test.
public final class AlertTestScreen implements T3.f_2 {
    /**
     * Each element is cast to PermissionStep inside d, and the list size is the total used for
     * both the title and the stepProgress call.
     */
    public final List steps;
    /**
     * Number of finished steps; steps.size() minus this value gives the remaining count n used for
     * the title.
     */
    public final int doneCount;
    /**
     * Epoch milliseconds of the verified reception, or null, which selects the pending message
     * instead of a date and time.
     */
    public final Long receivedTimeMillis;
    /**
     * Passed into each new SoundTestAction, and one of the three values whose check decides
     * whether that stored action is rebuilt.
     */
    public final AlertSettings repository;
    public final Context context;
    /**
     * Also passed into SoundTestAction and checked alongside the repository and context before
     * reusing the stored action.
     */
    public final i4.e_2 viewModel;
    /**
     * A step found here with contains gets the expanded card; any other step gets the compact row.
     */
    public final List checkedSteps;
    /**
     * Cast to launcher.ContactPickerLauncher when an ActionHandler is built, so it must be of that
     * type whenever a checked non-PUSH step is shown.
     */
    public final d.i_2 launcher;
    /**
     * Holds a PlayingSound or null; null shows the start button and anything else shows the stop
     * button. It is handed to both test actions.
     */
    public final G.b0_2 testState;
    /**
     * Holds a String or null; a non-null value is drawn below the test button, and the holder
     * itself is given to SoundTestAction.
     */
    public final G.b0_2 errorState;
    /**
     * Handed to both SoundTestAction and StopActionReference but never read directly in this
     * class.
     */
    public final G.b0_2 resultState;

    /**
     * Stores all eleven values as given, with no checks or copies, so the lists are read as they
     * stand on each call to d.
     */
    public AlertTestScreen(List steps, int doneCount, Long receivedTimeMillis,
                           AlertSettings repository, Context context,
                           i4.e_2 viewModel, List checkedSteps,
                           d.i_2 launcher, G.b0_2 testState,
                           G.b0_2 errorState, G.b0_2 resultState) {
        this.steps = steps;
        this.doneCount = doneCount;
        this.receivedTimeMillis = receivedTimeMillis;
        this.repository = repository;
        this.context = context;
        this.viewModel = viewModel;
        this.checkedSteps = checkedSteps;
        this.launcher = launcher;
        this.testState = testState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    /**
     * Receives the scope, composer1 and a change mask as plain Objects and casts them to r.s_2,
     * G.o_2 and Number, so any other types throw ClassCastException.
     */
    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        r.s_2 infoBoxScope = (r.s_2) scope;
        G.o_2 composer1 = (G.o_2) composer;
        int i = ((Number) changed).intValue();
        U3.i_2.e(infoBoxScope, "$this$SubPage");
        // Content is built unless changed & 17 equals 16 and composer1.C() returns true; in that
        // case only composer1.P() runs. For example, a mask of 16 gives 16 and defers to
        // composer1.C(), while 17 gives 17 and always builds.
        if ((i & 17) != 16 || !composer1.C()) {
            List steps = this.steps;
            // With 5 steps and doneCount 3, n is 2. A doneCount larger than the list makes n
            // negative.
            int n = steps.size() - this.doneCount;
            // An n of 0 gives the ready title and 1 gives the fixed singular text. Any other
            // value, including a negative one, goes to StringTemplates.wrapNumber with the prefix
            // and the plural suffix.
            String title = n != 0 ? (n != 1 ? StringTemplates.wrapNumber(n, "Encore ", " étapes") : "Encore 1 étape") : "Tout est prêt";
            D.k1_2.b(title, null, 0L, u2.j4.b(30), null, F0.l_2.n,
                    null, 0L, null, null, u2.j4.b(34), 0, false, 0, 0, null, null,
                    composer1, 199680, 6, 130006);
            int size = steps.size();
            // stepProgress receives the finished count and the total, for example 3 and 5.
            ComposeWidgetsKt.stepProgress(this.doneCount, size, 0L, composer1, 0, 4);
            D.k1_2.b("Pour que la sirène sonne, même en mode « Ne pas déranger » ou en silencieux.",
                    null, PaletteColors.colorInfo, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer1, 390, 0, 131066);
            composer1.U(1569780278);
            Context ctx = this.context;
            // Each step takes exactly one of two branches. The checked branch ends in continue, so
            // the compact row further down is built only for steps absent from checkedSteps.
            for (Object t : steps) {
                PermissionStep step = (PermissionStep) t;
                // Duplicates in checkedSteps do not change the result, but a step listed twice in
                // steps gets two cards.
                boolean checked = this.checkedSteps.contains(t);
                if (checked) {
                    composer1.U(1618261044);
                    FillElement bg = androidx.compose.foundation.layout.c_2.a;
                    long green = PaletteColors.colorSuccess;
                    // green is kept for the button colours below, so the card and its button share
                    // colorSuccess.
                    S.o_2 modifier1 = app.alert2.I5.a(bg, 2, green, u.e_2.a(16));
                    // The value 14 serves as the row padding, the row spacing and the button's
                    // corner shape.
                    float f = 14;
                    S.o_2 modifier2 = androidx.compose.foundation.layout.b_2.f(modifier1, f);
                    r.J_2 rowPolicy = r.I_2.a(r.i_2.g(f), S.b_2.q, composer1, 54);
                    int rowKeyHash = composer1.N;
                    G.m0_2 compCtx = composer1.m();
                    S.o_2 rowModifier = S.a_2.d(composer1, modifier2);
                    r0.j_2.d.getClass();
                    r0.n_2 nodeFactory = r0.i_2.b;

                    // Every node follows the same sequence. First composer1.X runs, then
                    // composer1.l with nodeFactory when composer1.M is true or composer1.g0
                    // otherwise. After that, policy, locals and modifier are applied through
                    // G.d_2.R with the r0.i_2 setters. The column, card row and icon box below
                    // repeat it with their own values.
                    composer1.X();
                    if (composer1.M) {
                        composer1.l(nodeFactory);
                    } else {
                        composer1.g0();
                    }
                    r0.h_2 funSetPolicy = r0.i_2.e;
                    G.d_2.R(composer1, funSetPolicy, rowPolicy);
                    r0.h_2 funSetContext = r0.i_2.d;
                    G.d_2.R(composer1, funSetContext, compCtx);
                    r0.h_2 funApplyId = r0.i_2.f;
                    // StringTemplates.setupNode runs when composer1.M is true or when U3.i_2.a
                    // finds composer1.L() different from rowKeyHash, which was read from
                    // composer1.N at the start of this block.
                    if (composer1.M || !U3.i_2.a(composer1.L(), rowKeyHash)) {
                        StringTemplates.setupNode(rowKeyHash, composer1, rowKeyHash, funApplyId);
                    }
                    r0.h_2 funSetModifier = r0.i_2.c;
                    G.d_2.R(composer1, funSetModifier, rowModifier);
                    r.m_2.a(app.alert2.I5.a(androidx.compose.foundation.layout.c_2.j(S.l_2.a, 32), 3, PaletteColors.colorRing, u.e_2.a),
                            composer1, 0);
                    S.o_2 weighted = r.K_2.a();
                    r.r_2 columnPolicy = r.p_2.a(r.i_2.c, S.b_2.r, composer1, 0);
                    int columnKeyHash = composer1.N;
                    G.m0_2 columnLocals = composer1.m();
                    S.o_2 columnModifier = S.a_2.d(composer1, weighted);

                    composer1.X();
                    if (composer1.M) {
                        composer1.l(nodeFactory);
                    } else {
                        composer1.g0();
                    }
                    G.d_2.R(composer1, funSetPolicy, columnPolicy);
                    G.d_2.R(composer1, funSetContext, columnLocals);
                    if (composer1.M || !U3.i_2.a(composer1.L(), columnKeyHash)) {
                        StringTemplates.setupNode(columnKeyHash, composer1, columnKeyHash, funApplyId);
                    }
                    G.d_2.R(composer1, funSetModifier, columnModifier);
                    D.k1_2.b(step.label, null, 0L, u2.j4.b(18), null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer1, 199680, 0, 131030);
                    long fontSize = u2.j4.b(15);
                    long lineHeight = u2.j4.b(20);
                    D.k1_2.b(step.description, null, PaletteColors.colorInfo, fontSize, null, null, null,
                            0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer1, 3456, 6, 130034);
                    composer1.q(true);
                    composer1.U(251022786);
                    // Every step except PermissionStep.PUSH gets an action button; a PUSH card
                    // shows only its label and description.
                    if (step != PermissionStep.PUSH) {
                        D.o_2 buttonColors = D.p_2.a(green, composer1);
                        u.d_2 buttonShape = u.e_2.a(f);
                        S.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(S.l_2.a, 48, Float.NaN);
                        composer1.U(251025607);
                        d.i_2 c = this.launcher;
                        // Uses | rather than || so that each of the three checks runs on every
                        // pass, whatever the earlier ones returned.
                        boolean stepChanged = composer1.h(c) | composer1.h(ctx) | composer1.f(step);
                        Object remembered = composer1.L();
                        // A new ActionHandler is built only when a check reports true or the
                        // stored value equals G.k_2.a. Otherwise the instance saved by
                        // composer1.d0 on an earlier pass is reused.
                        if (stepChanged || remembered == G.k_2.a) {
                            // The launcher cast happens here, so a launcher of another type throws
                            // ClassCastException as soon as a checked non-PUSH step is shown.
                            remembered = new ActionHandler(step, (launcher.ContactPickerLauncher) c, ctx);
                            composer1.d0(remembered);
                        }
                        T3.a_2 callback = (T3.a_2) remembered;
                        composer1.q(false);
                        D.N0_2.b(callback, buttonModifier, false, buttonShape, buttonColors, null, null,
                                null, null, ComposableLambdaCache.lambda18, composer1, 805306416, 484);
                    }
                    // Three closing calls finish the card, then continue skips the compact layout.
                    composer1.q(false);
                    composer1.q(true);
                    composer1.q(false);
                    continue;
                }
                // A step not in checkedSteps gets an accent-coloured row with a 32 icon box in
                // colorSecondary and its label in colorInfo. It has no description and no button.
                composer1.U(1619383523);
                S.o_2 clippedRow = u2.y4.a(androidx.compose.foundation.layout.c_2.a, u.e_2.a(16));
                long platformAccent = PaletteColors.colorAccent;
                c2.g_2 clip = Z.H_2.a;
                S.o_2 cardBackground = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.a(clippedRow, platformAccent, clip), 60, Float.NaN);
                float f3 = 14;
                S.o_2 cardPadded = androidx.compose.foundation.layout.b_2.g(cardBackground, f3, 10);
                r.J_2 measurePolicy2 = r.I_2.a(r.i_2.g(f3), S.b_2.q, composer1, 54);
                int cardKeyHash = composer1.N;
                G.m0_2 cardLocals = composer1.m();
                S.o_2 cardRowModifier = S.a_2.d(composer1, cardPadded);
                r0.j_2.d.getClass();
                r0.n_2 nodeFactory2 = r0.i_2.b;

                composer1.X();
                if (composer1.M) {
                    composer1.l(nodeFactory2);
                } else {
                    composer1.g0();
                }
                r0.h_2 funSetPolicy2 = r0.i_2.e;
                G.d_2.R(composer1, funSetPolicy2, measurePolicy2);
                r0.h_2 funSetContext2 = r0.i_2.d;
                G.d_2.R(composer1, funSetContext2, cardLocals);
                r0.h_2 funApplyId2 = r0.i_2.f;
                if (composer1.M || !U3.i_2.a(composer1.L(), cardKeyHash)) {
                    StringTemplates.setupNode(cardKeyHash, composer1, cardKeyHash, funApplyId2);
                }
                r0.h_2 funSetModifier2 = r0.i_2.c;
                G.d_2.R(composer1, funSetModifier2, cardRowModifier);
                S.o_2 iconContainer = androidx.compose.foundation.a_2.a(u2.y4.a(androidx.compose.foundation.layout.c_2.j(S.l_2.a, 32), u.e_2.a), PaletteColors.colorSecondary, clip);
                p0.u_2 iconPolicy = r.m_2.e(S.b_2.k, false);
                int iconKeyHash = composer1.N;
                G.m0_2 iconLocals = composer1.m();
                S.o_2 iconBoxModifier = S.a_2.d(composer1, iconContainer);

                composer1.X();
                if (composer1.M) {
                    composer1.l(nodeFactory2);
                } else {
                    composer1.g0();
                }
                G.d_2.R(composer1, funSetPolicy2, iconPolicy);
                G.d_2.R(composer1, funSetContext2, iconLocals);
                if (composer1.M || !U3.i_2.a(composer1.L(), iconKeyHash)) {
                    StringTemplates.setupNode(iconKeyHash, composer1, iconKeyHash, funApplyId2);
                }

                G.d_2.R(composer1, funSetModifier2, iconBoxModifier);
                f0.f_2 icon = u2.n_2.b();
                long iconTint = Z.s_2.d;
                D.f0_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(S.l_2.a, 20), iconTint, composer1, 3504, 0);
                composer1.q(true);
                D.k1_2.b(step.label, null, PaletteColors.colorInfo, u2.j4.b(17), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 3456,
                        0, 131058);
                composer1.q(true);
                composer1.q(false);
            }
            composer1.q(false);
            // A null receivedTimeMillis leaves instant null, which selects the pending message.
            // Any other value is turned into an Instant from epoch milliseconds.
            Number receivedMillis = this.receivedTimeMillis;
            Instant instant = null;
            if (receivedMillis != null) {
                instant = Instant.ofEpochMilli(((Number) receivedMillis).longValue());
            }
            String status;
            if (instant != null) {
                // Date and time both use ZoneId.systemDefault(), so the same millis can read
                // differently on devices in other zones. For example, 0 is midnight UTC on the
                // first day of 1970 but the previous evening in a zone behind UTC.
                String date = instant.atZone(ZoneId.systemDefault()).format(ProcheManager.DATE_FORMAT);
                String time = instant.atZone(ZoneId.systemDefault()).format(ProcheManager.TIME_FORMAT);
                status = StringTemplates.appendAndBuild(new StringBuilder("Réception des alertes vérifiée le ").append(date)
                        .append(" à "), time, ".");
            } else {
                status = "Vérification de la réception en cours…";
            }
            long statusSize = u2.j4.b(16);
            // A verified time is shown in colorSurface and the pending message in colorInfo.
            D.k1_2.b(status, null, instant != null ? PaletteColors.colorSurface : PaletteColors.colorInfo, statusSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 3072, 0, 131058);
            r.c_2.a(composer1, androidx.compose.foundation.layout.c_2.d(S.l_2.a, 8));
            G.b0_2 state4 = this.testState;
            // A null PlayingSound means no test is playing, so the start button shows; any value
            // shows the stop button instead.
            if ((PlayingSound) state4.getValue() == null) {
                composer1.U(1420888802);
                long purple = PaletteColors.colorSurfaceVariant;
                composer1.U(1569858121);
                AlertSettings settings = this.repository;
                // Only the repository, context and viewModel are checked. The stored
                // SoundTestAction therefore keeps the three state holders it was built with until
                // one of these changes.
                boolean settingsChanged = composer1.h(settings) | composer1.h(ctx);
                i4.e_2 viewModel = this.viewModel;
                boolean anyChanged = settingsChanged | composer1.h(viewModel);
                Object remembered = composer1.L();
                if (anyChanged || remembered == G.k_2.a) {
                    G.b0_2 error = this.errorState;
                    // SoundTestAction receives 2 as its first argument, then the error, test and
                    // result holders, the context, the viewModel and the settings.
                    remembered = new SoundTestAction(2, error, state4, this.resultState, ctx, viewModel, settings);
                    composer1.d0(remembered);
                }
                T3.a_2 onTest = (T3.a_2) remembered;
                composer1.q(false);
                ComposeWidgetsKt.primaryButton("Essayer la sirène (5 secondes)", purple, onTest, null, null, null, 0.0F, 0, null, 0L, false, composer1, 54, 0, 2040);
                composer1.q(false);
            } else {
                composer1.U(1421577560);
                composer1.U(1569879750);
                boolean contextChanged = composer1.h(ctx);
                Object remembered = composer1.L();
                // The stop action is rebuilt only when the context check reports true or the
                // stored value equals G.k_2.a. It holds resultState and testState with 3.
                if (contextChanged || remembered == G.k_2.a) {
                    G.b0_2 result = this.resultState;
                    remembered = new StopActionReference(ctx, result, state4, 3);
                    composer1.d0(remembered);
                }
                T3.a_2 onStop = (T3.a_2) remembered;
                composer1.q(false);
                ComposeWidgetsKt.secondaryButton("Arrêter l'essai", onStop, null, null, 0L, composer1, 6, 28);
                composer1.q(false);
            }
            // errorState is read on each call, so the message appears under whichever button is
            // present and disappears once the holder is set back to null.
            String err = (String) this.errorState.getValue();
            if (err != null) {
                D.k1_2.b(err, null, PaletteColors.colorMuted, 0L, null, F0.l_2.k,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 196992,
                        0, 131034);
            }
        } else {
            composer1.P();
        }
        // Both the building path and the composer1.P() path return G3.p_2.a.
        return G3.p_2.a;
    }
}

/*
 * Renders the body of the siren setup page: a heading with the number of remaining steps, a
 * progress bar, an explanation, an optional panel for the selected entry, then one block per entry
 * of $buttons, the siren test controls, the last test result and two fixed notes. Entries found in
 * $pairedButtons get a bordered card with title, description, optional footer and, except for two
 * kinds, an action button. All other entries get a compact row with an icon and a status line. The
 * G.b0_2 holders are the shared state: selectedButton drives the panel, runningTest picks start or
 * stop, and testResult fills the result line.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.commune.AlertSettings;
import alert.send.AlertApp;
import alert.PlayingSound;
import widgets.AlertIcons;
import app.alert2.BorderUtils;
import app.alert2.ComposeWidgetsKt;
import app.alert2.FloatPacking;
import app.alert2.PaddingModifiers;

/**
 * The constructor captures every field once, and d only reads them each time it is invoked.
 */
public final class SirenSubPageContent implements T3.f_2 {
    public final List $buttons;
    /**
     * Count of entries already done. $buttons.size() minus this value gives the heading count, and
     * both numbers feed StepProgress.
     */
    public final int $handledCount;
    /**
     * Holds the AlertSettings argument. It answers getBattery for each physical button and is one
     * of the inputs checked before StepAction and SoundTestAction are rebuilt.
     */
    public final AlertSettings $context;
    /**
     * Holds the Android Context, which is handed to the step, test and stop actions.
     */
    public final Context $eventController;
    public final i4.e_2 $onRetry;
    /**
     * Holds the PermissionInfo whose panel is open, or null when none is. SetStateAction,
     * ScaffoldContent, EmergencyStepContent and StepAction all receive this holder.
     */
    public final G.b0_2 $selectedButton$delegate;
    public final d.i_2 $onSkip;
    public final d.i_2 $onViewModel;
    public final d.i_2 $navigator;
    public final T3.c_2 $scanner;
    /**
     * Entries contained here are drawn as full cards. The check uses List.contains, so it follows
     * the entry's equals.
     */
    public final List $pairedButtons;
    /**
     * A non-null PlayingSound here means a test is running, and the start button is replaced by
     * the stop button.
     */
    public final G.b0_2 $runningTest$delegate;
    /**
     * Result string of the last test, shown under the buttons only when non-null.
     */
    public final G.b0_2 $testResult$delegate;
    public final G.b0_2 $testing$delegate;

    public SirenSubPageContent(List buttons, int handledCount, AlertSettings alertSettings, Context context, i4.e_2 scope,
            G.b0_2 selectedButton, d.i_2 skipLauncher, d.i_2 viewModelLauncher, d.i_2 navigatorLauncher,
            T3.c_2 scanner, List pairedButtons, G.b0_2 runningTest, G.b0_2 testResult, G.b0_2 testing) {
        this.$buttons = buttons;
        this.$handledCount = handledCount;
        this.$context = alertSettings;
        this.$eventController = context;
        this.$onRetry = scope;
        this.$selectedButton$delegate = selectedButton;
        this.$onSkip = skipLauncher;
        this.$onViewModel = viewModelLauncher;
        this.$navigator = navigatorLauncher;
        this.$scanner = scanner;
        this.$pairedButtons = pairedButtons;
        this.$runningTest$delegate = runningTest;
        this.$testResult$delegate = testResult;
        this.$testing$delegate = testing;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // obj is never read; only the composer in obj2 and the flag int in obj3 are used.
        G.o_2 composer = (G.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the masked flags equal 16 and composer.C() is true, composer.P() takes the place of
        // the whole body.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            // The remaining count picks the heading. With 5 entries and 3 handled the count is 2,
            // which goes through ComposeUtils.format. A count of 1 gives the fixed single-step
            // text and 0 gives the done text. A handledCount above the list size yields a negative
            // count, which also takes the format branch.
            int size = this.$buttons.size() - this.$handledCount;
            D.k1_2.b(size != 0 ? size != 1 ? ComposeUtils.format(size, "Encore ", " étapes") : "Encore 1 étape" : "Tout est prêt", null, 0L, FloatPacking.packInt(30), null, F0.l_2.n, null, 0L, null, null, FloatPacking.packInt(34), 0, false, 0, 0, null, null, composer, 199680, 6, 130006);
            ComposeWidgetsKt.StepProgress(this.$handledCount, this.$buttons.size(), 0L, composer, 0, 4);
            D.k1_2.b("Pour que la sirène sonne, même en mode « Ne pas déranger » ou en silencieux.", null, AlertColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            // Read once per run; a null value leaves the panel out.
            PermissionInfo permissionInfo = (PermissionInfo) this.$selectedButton$delegate.getValue();
            // The composer.q(false) after the if closes this, so the open and the close both
            // happen whether or not the panel is drawn.
            composer.U(-850800130);
            if (permissionInfo != null) {
                composer.U(368377504);
                // A new SetStateAction is created only while composer.L() yields G.k_2.a, and it
                // is then passed to composer.d0. Otherwise whatever L() returned is used.
                Object rememberedValue = composer.L();
                if (rememberedValue == G.k_2.a) {
                    rememberedValue = new SetStateAction(this.$selectedButton$delegate, 4);
                    composer.d0(rememberedValue);
                }
                composer.q(false);
                // The remembered SetStateAction goes first. The composable slots follow:
                // ScaffoldContent with the three launchers, context, settings, scanner, entry and
                // holder; EmergencyStepContent with the holder; and PermissionRationaleContent for
                // kinds 0 and 1 of the same entry.
                D.N0_2.a((T3.a_2) rememberedValue, O.f_2.b(1768722820, new ScaffoldContent(this.$onSkip, this.$onViewModel, this.$navigator, this.$eventController, this.$context, this.$scanner, permissionInfo, this.$selectedButton$delegate), composer), null, O.f_2.b(1711857474, new EmergencyStepContent(this.$selectedButton$delegate, 7), composer), null, O.f_2.b(1654992128, new PermissionRationaleContent(permissionInfo, 0), composer), O.f_2.b(-520924193, new PermissionRationaleContent(permissionInfo, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.q(false);
            composer.U(-850769195);
            S.l_2 modifierCompanion = S.l_2.a;
            // Each entry takes exactly one of the two branches below, and each branch opens with a
            // different composer.U key.
            for (Object item : this.$buttons) {
                PermissionInfo permissionInfo2 = (PermissionInfo) item;
                if (this.$pairedButtons.contains(permissionInfo2)) {
                    composer.U(-1464288203);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    long outline = AlertColors.outline;
                    // Card frame: border width 2 in the outline color with shape u.e_2.a(16), then
                    // padding and row spacing of 14.
                    S.o_2 bordered = BorderUtils.border(fillElement, 2, outline, u.e_2.a(16));
                    float spacing = 14;
                    S.o_2 padded = androidx.compose.foundation.layout.b_2.f(bordered, spacing);
                    r.J_2 rowPolicy = r.I_2.a(r.i_2.g(spacing), S.b_2.q, composer, 54);
                    // Row emit sequence: the key hash comes from composer.N, the locals from
                    // composer.m() and the modifier from S.a_2.d. Then composer.l(nodeFactory)
                    // runs when composer.M is set, or composer.g0() otherwise. Policy, locals, key
                    // hash and modifier are then set in that order. The column and icon box below
                    // repeat this with the same nodeFactory and setters.
                    int rowKeyHash = composer.N;
                    G.m0_2 rowLocals = composer.m();
                    S.o_2 rowModifier = S.a_2.d(composer, padded);
                    r0.n_2 nodeFactory = r0.i_2.b;
                    composer.X();
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    r0.h_2 setMeasurePolicy = r0.i_2.e;
                    G.d_2.R(composer, setMeasurePolicy, rowPolicy);
                    r0.h_2 setLocals = r0.i_2.d;
                    G.d_2.R(composer, setLocals, rowLocals);
                    r0.h_2 setKeyHash = r0.i_2.f;
                    // The key hash is written only when composer.M is set or the value from
                    // composer.L() differs from rowKeyHash.
                    if (composer.M || !U3.i_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                        ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    r0.h_2 setModifier = r0.i_2.c;
                    G.d_2.R(composer, setModifier, rowModifier);
                    // Marker beside the text: modifierCompanion sized through c_2.j with 32, with
                    // a border 3 wide in the accent color and shape u.e_2.a.
                    r.m_2.a(BorderUtils.border(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 32), 3, AlertColors.accent, u.e_2.a), composer, 0);
                    S.o_2 columnModifier = r.K_2.a();
                    r.r_2 columnPolicy = r.p_2.a(r.i_2.c, S.b_2.r, composer, 0);
                    int columnKeyHash = composer.N;
                    G.m0_2 columnLocals = composer.m();
                    S.o_2 columnMaterialized = S.a_2.d(composer, columnModifier);
                    composer.X();
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    G.d_2.R(composer, setMeasurePolicy, columnPolicy);
                    G.d_2.R(composer, setLocals, columnLocals);
                    if (composer.M || !U3.i_2.a(composer.L(), Integer.valueOf(columnKeyHash))) {
                        ComposeUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    G.d_2.R(composer, setModifier, columnMaterialized);
                    D.k1_2.b(permissionInfo2.title, null, 0L, FloatPacking.packInt(18), null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    D.k1_2.b(permissionInfo2.description, null, AlertColors.secondaryText, FloatPacking.packInt(15), null, null, null, 0L, null, null, FloatPacking.packInt(20), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                    composer.U(-651366603);
                    // The footer line is emitted only for a non-empty footerNote, but the group
                    // around it is closed either way.
                    if (permissionInfo2.footerNote.length() > 0) {
                        D.k1_2.b(permissionInfo2.footerNote, null, AlertColors.hint, FloatPacking.packInt(14), null, null, null, 0L, null, null, FloatPacking.packInt(19), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.U(-217797409);
                    // PUSH and FLIC_BATTERY cards get no action button; every other paired entry
                    // gets one.
                    if (permissionInfo2 != PermissionInfo.PUSH && permissionInfo2 != PermissionInfo.FLIC_BATTERY) {
                        D.o_2 buttonBorder = D.p_2.a(outline, composer);
                        u.d_2 buttonShape = u.e_2.a(spacing);
                        S.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 48, Float.NaN);
                        composer.U(-217793844);
                        // The entry and the scanner are checked with composer.f, and the
                        // launchers, context and settings with composer.h. Any change, or no
                        // stored value, builds a new StepAction of kind 0 for this entry.
                        boolean changed = composer.f(permissionInfo2) | composer.h(this.$onSkip) | composer.h(this.$onViewModel) | composer.h(this.$navigator) | composer.h(this.$eventController) | composer.h(this.$context) | composer.f(this.$scanner);
                        Object rememberedValue2 = composer.L();
                        if (changed || rememberedValue2 == G.k_2.a) {
                            rememberedValue2 = new StepAction(permissionInfo2, this.$selectedButton$delegate, this.$onSkip, this.$onViewModel, this.$navigator, this.$eventController, this.$context, this.$scanner, 0);
                            composer.d0(rememberedValue2);
                        }
                        composer.q(false);
                        // The label content comes from ComposableLambdaCache.lambda18, and the
                        // button modifier is c_2.e with 48 and Float.NaN.
                        D.N0_2.b((T3.a_2) rememberedValue2, buttonModifier, false, buttonShape, buttonBorder, null, null, null, null, ComposableLambdaCache.lambda18, composer, 805306416, 484);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.U(-1462967696);
                    // Compact row: clipped to shape u.e_2.a(16) and filled with the surface color
                    // over Z.H_2.a. It is sized through c_2.e with 60 and Float.NaN, padded with
                    // 14 and 10, then laid out like the card row with spacing 14.
                    S.o_2 clipped = PaddingModifiers.clip(androidx.compose.foundation.layout.c_2.a, u.e_2.a(16));
                    long surface = AlertColors.surface;
                    c2.g_2 rectangle = Z.H_2.a;
                    S.o_2 background = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.a(clipped, surface, rectangle), 60, Float.NaN);
                    float spacing = 14;
                    S.o_2 padded = androidx.compose.foundation.layout.b_2.g(background, spacing, 10);
                    r.J_2 rowPolicy = r.I_2.a(r.i_2.g(spacing), S.b_2.q, composer, 54);
                    int rowKeyHash = composer.N;
                    G.m0_2 rowLocals = composer.m();
                    S.o_2 rowModifier = S.a_2.d(composer, padded);
                    r0.n_2 nodeFactory = r0.i_2.b;
                    composer.X();
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    r0.h_2 setMeasurePolicy = r0.i_2.e;
                    G.d_2.R(composer, setMeasurePolicy, rowPolicy);
                    r0.h_2 setLocals = r0.i_2.d;
                    G.d_2.R(composer, setLocals, rowLocals);
                    r0.h_2 setKeyHash = r0.i_2.f;
                    if (composer.M || !U3.i_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                        ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    r0.h_2 setModifier = r0.i_2.c;
                    G.d_2.R(composer, setModifier, rowModifier);
                    // Icon holder: sized 32 through c_2.j, clipped to u.e_2.a and filled with
                    // iconBackground. It runs its own emit sequence before the icon is drawn.
                    S.o_2 iconBox = androidx.compose.foundation.a_2.a(PaddingModifiers.clip(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 32), u.e_2.a), AlertColors.iconBackground, rectangle);
                    p0.u_2 boxPolicy = r.m_2.e(S.b_2.k, false);
                    int boxKeyHash = composer.N;
                    G.m0_2 boxLocals = composer.m();
                    S.o_2 boxModifier = S.a_2.d(composer, iconBox);
                    composer.X();
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    G.d_2.R(composer, setMeasurePolicy, boxPolicy);
                    G.d_2.R(composer, setLocals, boxLocals);
                    if (composer.M || !U3.i_2.a(composer.L(), Integer.valueOf(boxKeyHash))) {
                        ComposeUtils.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    G.d_2.R(composer, setModifier, boxModifier);
                    // stepIcon is drawn at 20 through c_2.j with tint Z.s_2.d.
                    f0.f_2 icon = AlertIcons.stepIcon();
                    long iconColor = Z.s_2.d;
                    AlertIconCall:
                    D.f0_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 20), iconColor, composer, 3504, 0);
                    composer.q(true);
                    String format;
                    // Only FLIC_DISCONNECTED gets a live status line built from AlertApp; every
                    // other compact entry shows its title.
                    if (permissionInfo2 == PermissionInfo.FLIC_DISCONNECTED) {
                        // Connection state of the physical buttons, followed by the lowest known battery level
                        List buttons = AlertApp.getButtons();
                        // Buttons whose address has no battery level from getBattery are left out,
                        // so this list can be shorter than buttons, or empty.
                        ArrayList batteryLevels = new ArrayList<>();
                        Iterator it = buttons.iterator();
                        while (it.hasNext()) {
                            String address = ((E3.k_2) it.next()).b;
                            Integer level = this.$context.getBattery(address);
                            if (level != null) {
                                batteryLevels.add(level);
                            }
                        }
                        // Starts true, so an empty button list counts as all connected. The first
                        // disconnected button stops the scan.
                        boolean allConnected = true;
                        Iterator buttonIterator = buttons.iterator();
                        while (buttonIterator.hasNext()) {
                            E3.k_2 button = (E3.k_2) buttonIterator.next();
                            if (!AlertApp.isConnected(button)) {
                                allConnected = false;
                                break;
                            }
                        }
                        String statusText;
                        // Traced cases: one sleeping button gives the standby text, two connected
                        // buttons give "2 boutons physiques connectés", and one connected button
                        // or an empty list gives the single-button text.
                        if (!allConnected) {
                            statusText = "Bouton physique en veille, se réveille au premier appui";
                        } else if (buttons.size() > 1) {
                            statusText = buttons.size() + " boutons physiques connectés";
                        } else {
                            statusText = "Bouton physique connecté";
                        }
                        String batterySuffix;
                        // With no known level there is no suffix. Otherwise compareTo keeps the
                        // smallest level, so 80, 35 and 60 give " · pile 35 %".
                        if (batteryLevels.isEmpty()) {
                            batterySuffix = "";
                        } else {
                            Iterator levelIterator = batteryLevels.iterator();
                            if (!levelIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            Comparable lowest = (Comparable) levelIterator.next();
                            while (levelIterator.hasNext()) {
                                Comparable next = (Comparable) levelIterator.next();
                                if (lowest.compareTo(next) > 0) {
                                    lowest = next;
                                }
                            }
                            batterySuffix = " · pile " + lowest + " %";
                        }
                        // For example, one connected button at 35 reads "Bouton physique connecté
                        // · pile 35 %".
                        format = ComposeUtils.concat(statusText, batterySuffix);
                    } else {
                        format = permissionInfo2.title;
                    }
                    D.k1_2.b(format, null, AlertColors.secondaryText, FloatPacking.packInt(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    composer.q(true);
                    composer.q(false);
                }
            }
            composer.q(false);
            // Placed between the entry list and the test controls: r.c_2.a with c_2.d applied with
            // 8.
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 8));
            PlayingSound playingSound = (PlayingSound) this.$runningTest$delegate.getValue();
            // With no running test the start button is drawn, and with a running test the stop
            // button replaces it, so only one of the two appears per run.
            if (playingSound == null) {
                composer.U(-601853628);
                long buttonColor = AlertColors.primary;
                composer.U(-850696281);
                // SoundTestAction of kind 0 is rebuilt only when the settings, context or scope
                // changed, or when nothing is stored yet. It receives the result, running and
                // testing holders.
                boolean z = composer.h(this.$context) | composer.h(this.$eventController) | composer.h(this.$onRetry);
                Object rememberedValue3 = composer.L();
                if (z || rememberedValue3 == G.k_2.a) {
                    rememberedValue3 = new SoundTestAction(0, this.$testResult$delegate, this.$runningTest$delegate, this.$testing$delegate, this.$eventController, this.$onRetry, this.$context);
                    composer.d0(rememberedValue3);
                }
                composer.q(false);
                ComposeWidgetsKt.PrimaryButton("Essayer la sirène (5 secondes)", buttonColor, (T3.a_2) rememberedValue3, null, null, null, 0.0f, 0, null, 0L, false, composer, 54, 0, 2040);
                composer.q(false);
            } else {
                composer.U(-601154299);
                composer.U(-850674311);
                boolean h = composer.h(this.$eventController);
                Object rememberedValue4 = composer.L();
                if (h || rememberedValue4 == G.k_2.a) {
                    // StopActionReference of kind 2 receives the context and the testing and
                    // running holders. Only a new context, or no stored value, rebuilds it.
                    rememberedValue4 = new StopActionReference(this.$eventController, this.$testing$delegate, this.$runningTest$delegate, 2);
                    composer.d0(rememberedValue4);
                }
                composer.q(false);
                ComposeWidgetsKt.SecondaryButton("Arrêter l'essai", (T3.a_2) rememberedValue4, null, null, 0L, composer, 6, 28);
                composer.q(false);
            }
            // Shown in the result color only when a test has left a non-null string.
            String testResult = (String) this.$testResult$delegate.getValue();
            composer.U(-850673001);
            if (testResult != null) {
                D.k1_2.b(testResult, null, AlertColors.result, 0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
            }
            composer.q(false);
            long textSize = FloatPacking.packInt(15);
            long textColor = AlertColors.secondaryText;
            FillElement fillElement3 = androidx.compose.foundation.layout.c_2.a;
            // Both notes take the full width through c_2.a and pass L0.i_2(3) as the same text
            // option.
            D.k1_2.b("Essai automatique le 1er samedi du mois à midi.", fillElement3, textColor, textSize, null, null, null, 0L, null, new L0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 130544);
            D.k1_2.b("Inutile de fermer l'application : les alertes arrivent même quand elle est fermée. Évitez seulement « Forcer l'arrêt » dans les réglages du téléphone.", fillElement3, textColor, FloatPacking.packInt(15), null, null, null, 0L, null, new L0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 130544);
        }
        // Both paths, skipped or drawn, return the shared G3.p_2.a.
        return G3.p_2.a;
    }
}

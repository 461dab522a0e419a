/*
 * Builds three settings sections with Jetpack Compose: the alert level and sound choice, the night
 * sound, and the quiet-night hours. It also holds two preview-stop helpers and a lenient string
 * formatter. Each section reads its starting values from AlertSettings and keeps them in state
 * holders that it creates only when the composer hands back the `empty` marker. Those holders go
 * to handler objects (PreferenceChangeHandler, SoundSelector, TimePickerLauncher, SetupStepAction
 * and others) that run when the user taps. alertSoundSection embeds quietNightSection. Both sound
 * sections use one preview pattern: a `playing` holder, a preview-job holder, a test button while
 * `playing` is null and a stop button otherwise.
 */
package app.alert2;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import alert.AlertInfo2;
import alert.AlertNotifications;
import alert.AlertSounds;
import alert.AlertSounds2;
import alert.PlayingSound;
import app.alert.AlertActionTask;
import app.alert.ComposeUtils;
import app.alert.ButtonLabelContent;
import app.alert.SetupStepAction;
import app.alert.HoursLabel;
import app.alert.IconStyles;
import app.alert.MultiActionTask;
import app.alert.ViewModelAction;
import app.alert.PreferenceChangeHandler;
import app.alert.ReferentActionRunner;
import app.alert.RingtonePicker;
import app.alert.ScreenContent2;
import app.alert.SettingsSectionContent;
import app.alert.SetupDisposableEffect;
import app.alert.SetupScreenRenderer;
import app.alert.SoundSelector;
import app.alert.StopActionReference;
import app.alert.TimePickerLauncher;
import app.commune.AlertSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sound pickers for the alert, the night sound, and the quiet-night
 * section of the settings screen.
 */
public abstract class SoundSettings {

    /**
     * The alert section: one radio per level (with descriptions), the quiet-night
     * section, the sound picker when the level is not a plain notification,
     * and the test / stop buttons.
     */
    public static final void alertSoundSection(AlertSettings settings, T3.a_2 onOpenBreath, G.o_2 $composer, int $changed) {
        $composer.W(-1526932074);
        // dirty starts as the caller's mask. A parameter's bit pair is filled in here only when
        // the caller left it at zero.
        int dirty = $changed;
        // Mask 6 covers the settings pair. When both bits are clear, h(settings) decides the
        // value: 4 if it returns true, 2 otherwise.
        if (($changed & 6) == 0) {
            dirty |= $composer.h(settings) ? 4 : 2;
        }
        // Same step for onOpenBreath in the next pair (mask 0x30), giving 32 or 16.
        if (($changed & 0x30) == 0) {
            dirty |= $composer.h(onOpenBreath) ? 32 : 16;
        }
        // 0x13 is 16 + 2 + 1. Take settings giving 2, onOpenBreath giving 16 and bit 1 clear:
        // dirty & 0x13 is 18, so the body is skipped through P(), but only if C() also returns
        // true. If settings gives 4 instead, dirty is 20 and 20 & 0x13 is 16, so the body runs.
        if ((dirty & 0x13) != 18 || !$composer.C()) {
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            Object cachedScope = $composer.L();
            G.V_2 empty = G.k_2.a;
            // The holder is built only when the slot reads back as `empty`; later passes reuse the
            // stored one. Its `g` becomes `scope`, which is one of the two cache keys of the test
            // handler below.
            i4.e_2 scope = ((G.x_2) (cachedScope == empty ? m.j_2.d(G.d_2.z($composer), $composer) : cachedScope)).g;
            $composer.U(255594269);
            Object levelSlot = $composer.L();
            G.V_2 policy = G.V_2.l;
            if (levelSlot == empty) {
                // The selected level starts from the stored code through
                // AlertNotifications.fromCode. The holder is created only while the slot is
                // `empty`, so a later change in settings does not reset it on this path.
                levelSlot = G.d_2.K(AlertNotifications.fromCode(settings.getAlertLevel()), policy);
                $composer.d0(levelSlot);
            }
            G.b0_2 levelState = (G.b0_2) levelSlot;
            Object soundSlot = ComposeUtils.restoreState($composer, false, 255596846);
            if (soundSlot == empty) {
                String storedSound = settings.prefs.getString("alertSound");
                // A missing "alertSound" preference falls back to "builtin:siren". Any other
                // stored text is kept as is, including "uri:" values.
                soundSlot = G.d_2.K(storedSound == null ? "builtin:siren" : storedSound, policy);
                $composer.d0(soundSlot);
            }
            G.b0_2 soundState = (G.b0_2) soundSlot;
            Object playingSlot = ComposeUtils.restoreState($composer, false, 255599028);
            if (playingSlot == empty) {
                // `playing` holds the sound being previewed, or null when nothing plays. The
                // test/stop choice near the end reads it, and stopAlertPreview clears it.
                playingSlot = G.d_2.K(null, policy);
                $composer.d0(playingSlot);
            }
            G.b0_2 playing = (G.b0_2) playingSlot;
            Object jobSlot = ComposeUtils.restoreState($composer, false, 255601381);
            if (jobSlot == empty) {
                // `previewJob` holds the running preview's job, or null. It is shared with every
                // click handler and the disposal effect, so any of them can see the same job.
                jobSlot = G.d_2.K(null, policy);
                $composer.d0(jobSlot);
            }
            G.b0_2 previewJob = (G.b0_2) jobSlot;
            Object messageSlot = ComposeUtils.restoreState($composer, false, 255603272);
            if (messageSlot == empty) {
                // `message` is the text shown under the buttons. Only AlertActionTask receives
                // this holder, and a null value hides the text.
                messageSlot = G.d_2.K(null, policy);
                $composer.d0(messageSlot);
            }
            G.b0_2 message = (G.b0_2) messageSlot;
            $composer.q(false);
            G3.p_2 unit = G3.p_2.a;
            $composer.U(255609178);
            boolean contextChanged = $composer.h(context);
            Object disposeSlot = $composer.L();
            if (contextChanged || disposeSlot == empty) {
                // Rebuilt when h(context) reports a change or the slot is `empty`. It gets the
                // same previewJob and playing holders as the stop helper. Its last argument is 1
                // here and 0 in the night section.
                disposeSlot = new SetupDisposableEffect(context, previewJob, playing, 1);
                $composer.d0(disposeSlot);
            }
            T3.c_2 disposeEffect = (T3.c_2) disposeSlot;
            $composer.q(false);
            // The effect is registered under the constant `unit` key, so only a rebuilt
            // `disposeEffect` object differs between passes.
            G.d_2.c(unit, disposeEffect, $composer);
            g.a_2 contract = new g.a_2(2);
            $composer.U(255613857);
            boolean settingsChanged = $composer.h(settings);
            Object resultSlot = $composer.L();
            if (settingsChanged || resultSlot == empty) {
                // The result handler gets settings and soundState, so a result reaching it can
                // update the selected sound. It is rebuilt whenever h(settings) reports a change.
                resultSlot = new PreferenceChangeHandler(settings, soundState, 4);
                $composer.d0(resultSlot);
            }
            T3.c_2 onResult = (T3.c_2) resultSlot;
            $composer.q(false);
            // `launcher` joins `contract` and `onResult`. RingtonePicker receives it further down,
            // so a ringtone pick flows back through PreferenceChangeHandler into soundState.
            d.i_2 launcher = app.alert2.X4.a(contract, onResult, $composer, 0);
            // A spacing of 4 serves both as the column gap and as the vertical padding of each
            // level row.
            float spacing = 4;
            r.e_2 arrangement = r.i_2.g(spacing);
            S.l_2 modifier = S.l_2.a;
            S.e_2 start = S.b_2.r;
            r.r_2 columnPolicy = r.p_2.a(arrangement, start, $composer, 6);
            int columnHash = $composer.N;
            G.m0_2 columnLocals = $composer.m();
            S.o_2 columnModifier = S.a_2.d($composer, modifier);
            r0.n_2 factory = r0.i_2.b;
            $composer.X();
            if ($composer.M) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            G.d_2.R($composer, r0.i_2.e, columnPolicy);
            G.d_2.R($composer, r0.i_2.d, columnLocals);
            r0.h_2 setColumnHash = r0.i_2.f;
            // The hash setter runs for a newly inserted node, or when the value read back differs
            // from columnHash. Every node below repeats this step.
            if ($composer.M || !U3.i_2.a($composer.L(), columnHash)) {
                ComposeUtils.setupNode(columnHash, $composer, columnHash, setColumnHash);
            }
            G.d_2.R($composer, r0.i_2.c, columnModifier);
            D.k1_2.b("Quand un voisin donne l'alerte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((D.q1_2) $composer.k(D.r1_2.a)).h, $composer, 6, 0, 65534);
            $composer.U(257243301);
            // Levels appear in the order of AlertInfo2.levels. Each one becomes a selectable row
            // holding a radio and a two-line text column.
            H3.b_2 levels = new H3.b_2(AlertInfo2.levels);
            S.f_2 centerVertically = S.b_2.q;
            while (levels.hasNext()) {
                AlertInfo2 level = (AlertInfo2) levels.next();
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                // The comparison is by reference (==). A level counts as selected only when
                // levelState holds that very AlertInfo2 instance.
                boolean selected = (AlertInfo2) levelState.getValue() == level;
                $composer.U(-817151113);
                // The non-short-circuit `|` makes all three checks run on every pass. The handler
                // is rebuilt if context, the level or settings changed.
                boolean invalid = $composer.h(context) | $composer.f(level) | $composer.h(settings);
                Object clickSlot = $composer.L();
                if (invalid || clickSlot == empty) {
                    // The row handler gets the level, settings, context, both preview holders and
                    // levelState. A tap can therefore reach the running preview as well as the
                    // selection.
                    clickSlot = new ReferentActionRunner(level, settings, context, previewJob, playing, levelState);
                    $composer.d0(clickSlot);
                }
                T3.a_2 onClick = (T3.a_2) clickSlot;
                $composer.q(false);
                // The row is selectable with `selected` and `onClick` over the full width, with
                // `spacing` (4) as vertical padding.
                S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.selection.b_2.b(
                        fillWidth, selected, null, onClick, 6), 0.0F, spacing, 1);
                r.J_2 rowPolicy = r.I_2.a(r.i_2.a, centerVertically, $composer, 48);
                int rowHash = $composer.N;
                G.m0_2 rowLocals = $composer.m();
                S.o_2 rowMaterialized = S.a_2.d($composer, rowModifier);
                r0.n_2 rowFactory = r0.i_2.b;
                $composer.X();
                if ($composer.M) {
                    $composer.l(rowFactory);
                } else {
                    $composer.g0();
                }
                r0.h_2 setPolicy = r0.i_2.e;
                G.d_2.R($composer, setPolicy, rowPolicy);
                r0.h_2 setLocals = r0.i_2.d;
                G.d_2.R($composer, setLocals, rowLocals);
                r0.h_2 setRowHash = r0.i_2.f;
                if ($composer.M || !U3.i_2.a($composer.L(), rowHash)) {
                    ComposeUtils.setupNode(rowHash, $composer, rowHash, setRowHash);
                }
                r0.h_2 setModifier = r0.i_2.c;
                G.d_2.R($composer, setModifier, rowMaterialized);
                // The radio reads levelState again instead of reusing `selected`, with the same
                // reference comparison.
                D.L0_2.a((AlertInfo2) levelState.getValue() == level, null, false, null, null, $composer, 48);
                // The text column sits 8 to the right of the radio.
                S.o_2 textPadding = androidx.compose.foundation.layout.b_2.i(modifier, 8, 0.0F, 0.0F, 0.0F, 14);
                r.r_2 textColumnPolicy = r.p_2.a(r.i_2.c, start, $composer, 0);
                int textColumnHash = $composer.N;
                G.m0_2 textColumnLocals = $composer.m();
                S.o_2 textColumnModifier = S.a_2.d($composer, textPadding);
                $composer.X();
                if ($composer.M) {
                    $composer.l(rowFactory);
                } else {
                    $composer.g0();
                }
                G.d_2.R($composer, setPolicy, textColumnPolicy);
                G.d_2.R($composer, setLocals, textColumnLocals);
                if ($composer.M || !U3.i_2.a($composer.L(), textColumnHash)) {
                    // This inner column reuses setRowHash, the same hash setter as the row around
                    // it.
                    ComposeUtils.setupNode(textColumnHash, $composer, textColumnHash, setRowHash);
                }
                G.d_2.R($composer, setModifier, textColumnModifier);
                // The title line joins the level's title and its level with ". " between them, in
                // the bold weight F0.l_2.k.
                D.k1_2.b(level.title + ". " + level.level, null, 0L, 0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 196608, 0, 131038);
                D.k1_2.b(level.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((D.q1_2) $composer.k(D.r1_2.a)).l, $composer, 0, 0, 65534);
                $composer.q(true);
                $composer.q(true);
            }
            $composer.q(false);
            // dirty & 0xe keeps only the settings bits (2, 4, 8) and drops the onOpenBreath pair.
            // For example, dirty 20 passes 4 on.
            quietNightSection(settings, $composer, dirty & 0xe);
            $composer.U(257265080);
            // The warning appears whenever the selected level's bypassesSilentMode() returns
            // false. It uses the `w` colour of the colour scheme read from the composer.
            if (!((AlertInfo2) levelState.getValue()).bypassesSilentMode()) {
                D.k1_2.b("⚠️ Avec ce niveau, vous risquez de ne pas entendre une alerte en mode « Ne pas déranger » ou téléphone en silencieux.",
                        null, ((D.P_2) $composer.k(D.S_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, ((D.q1_2) $composer.k(D.r1_2.a)).l, $composer, 6, 0, 65530);
            }
            $composer.q(false);
            $composer.U(257277248);
            // The sound choice is hidden for AlertInfo2.NOTIFICATION. Any other level shows the
            // built-in list and the phone-ringtone row.
            if ((AlertInfo2) levelState.getValue() != AlertInfo2.NOTIFICATION) {
                A0.L_2 labelStyle = ((D.q1_2) $composer.k(D.r1_2.a)).i;
                float indent = 8;
                D.k1_2.b("Son", androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, indent, 0.0F, 0.0F, 13), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 54, 0,
                        65532);
                $composer.U(257281519);
                // For each entry, `g` is the stored key and `h` the label shown. A tap goes
                // through SoundSelector with last argument 0; the night list passes 1.
                for (G3.i_2 sound : (ArrayList<G3.i_2>) AlertSounds2.sounds) {
                    String key = (String) sound.g;
                    String label = (String) sound.h;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // `selected` drives the row's selectable state. The radio below recomputes the
                    // same test from soundState.
                    boolean selected = U3.i_2.a((String) soundState.getValue(), key);
                    $composer.U(-817112098);
                    boolean invalid = $composer.h(context) | $composer.f(key) | $composer.h(settings);
                    Object clickSlot = $composer.L();
                    if (invalid || clickSlot == empty) {
                        // The row handler gets the key, soundState and both preview holders. It is
                        // rebuilt when context, the key or settings change.
                        clickSlot = new SoundSelector(key, settings, context, previewJob, playing, soundState, 0);
                        $composer.d0(clickSlot);
                    }
                    T3.a_2 onClick = (T3.a_2) clickSlot;
                    $composer.q(false);
                    S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.selection.b_2.b(fillWidth, selected, null, onClick, 6), 0.0F, 2,
                            1);
                    r.J_2 rowPolicy = r.I_2.a(r.i_2.a, centerVertically, $composer, 48);
                    int rowHash = $composer.N;
                    G.m0_2 rowLocals = $composer.m();
                    S.o_2 rowMaterialized = S.a_2.d($composer, rowModifier);
                    r0.n_2 rowFactory = r0.i_2.b;
                    $composer.X();
                    if ($composer.M) {
                        $composer.l(rowFactory);
                    } else {
                        $composer.g0();
                    }
                    G.d_2.R($composer, r0.i_2.e, rowPolicy);
                    G.d_2.R($composer, r0.i_2.d, rowLocals);
                    r0.h_2 setRowHash = r0.i_2.f;
                    if ($composer.M || !U3.i_2.a($composer.L(), rowHash)) {
                        ComposeUtils.setupNode(rowHash, $composer, rowHash, setRowHash);
                    }
                    G.d_2.R($composer, r0.i_2.c, rowMaterialized);
                    D.L0_2.a(U3.i_2.a((String) soundState.getValue(), key), null, false, null, null, $composer, 48);
                    D.k1_2.b(label, androidx.compose.foundation.layout.b_2.i(modifier, indent, 0.0F, 0.0F, 0.0F, 14), 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0,
                            131068);
                    $composer.q(true);
                }
                $composer.q(false);
                // `usesUri` comes from the current sound value and the "uri:" text. It marks the
                // ringtone row as selected and is a cache key of the pick handler.
                boolean usesUri = c4.o_2.j((String) soundState.getValue(), "uri:", false);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                $composer.U(257303486);
                // Because $composer.g(usesUri) is part of the check, the pick handler is rebuilt
                // when the flag flips. RingtonePicker receives that flag together with the
                // launcher.
                boolean invalid = $composer.h(context) | $composer.h(launcher) | $composer.g(usesUri);
                Object pickSlot = $composer.L();
                if (invalid || pickSlot == empty) {
                    pickSlot = new RingtonePicker(launcher, usesUri, context, previewJob, playing, soundState);
                    $composer.d0(pickSlot);
                }
                T3.a_2 onPick = (T3.a_2) pickSlot;
                $composer.q(false);
                S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.selection.b_2.b(
                        fillWidth, usesUri, null, onPick, 6), 0.0F, 2, 1);
                r.J_2 rowPolicy = r.I_2.a(r.i_2.a, centerVertically, $composer, 48);
                int rowHash = $composer.N;
                G.m0_2 rowLocals = $composer.m();
                S.o_2 rowMaterialized = S.a_2.d($composer, rowModifier);
                r0.n_2 rowFactory = r0.i_2.b;
                $composer.X();
                if ($composer.M) {
                    $composer.l(rowFactory);
                } else {
                    $composer.g0();
                }
                G.d_2.R($composer, r0.i_2.e, rowPolicy);
                G.d_2.R($composer, r0.i_2.d, rowLocals);
                r0.h_2 setRowHash = r0.i_2.f;
                if ($composer.M || !U3.i_2.a($composer.L(), rowHash)) {
                    ComposeUtils.setupNode(rowHash, $composer, rowHash, setRowHash);
                }
                G.d_2.R($composer, r0.i_2.c, rowMaterialized);
                D.L0_2.a(usesUri, null, false, null, null, $composer, 48);
                String ringtoneLabel;
                // For a ringtone value, the label first looks for an entry in AlertSounds2.sounds
                // whose key equals the value, and uses its label.
                if (usesUri) {
                    String value = (String) soundState.getValue();
                    Iterator iterator = AlertSounds2.sounds.iterator();
                    Object found;
                    // Linear scan: `found` ends as the first entry whose `g` matches `value`, or
                    // null when the list runs out.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!U3.i_2.a(((G3.i_2) found).g, value));
                    G3.i_2 match = (G3.i_2) found;
                    String title;
                    // An entry with a null label takes the same path as no match at all.
                    if (match == null || (title = (String) match.h) == null) {
                        // Title of the chosen system ringtone, or a failure marker if the lookup threw.
                        Object result;
                        try {
                            Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(c4.h_2.z(value, "uri:")));
                            // getRingtone may return null, and then no title is found.
                            if (ringtone != null) {
                                result = ringtone.getTitle(context);
                            } else {
                                result = null;
                            }
                        } catch (Throwable e) {
                            result = u2.z3.b(e);
                        }
                        // A result of type G3.k_2 counts as no title. Both no-title cases end at
                        // the generic text "Sonnerie du téléphone".
                        title = (String) (!(result instanceof G3.k_2) ? result : null);
                        if (title == null) {
                            title = "Sonnerie du téléphone";
                        }
                    }
                    // For example, a ringtone titled "Aube" gives "Sonnerie du téléphone : Aube".
                    ringtoneLabel = "Sonnerie du téléphone : ".concat(title);
                } else {
                    // With a built-in sound selected, the row instead offers to pick a ringtone.
                    ringtoneLabel = "Une sonnerie du téléphone…";
                }
                D.k1_2.b(ringtoneLabel, androidx.compose.foundation.layout.b_2.i(modifier, indent, 0.0F, 0.0F, 0.0F, 14),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0,
                        131068);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.U(257342589);
            // The extra button exists only when the caller passes a non-null onOpenBreath.
            if (onOpenBreath != null) {
                $composer.U(257344284);
                // (dirty & 0x70) == 32 holds only when the onOpenBreath pair carries 32. With 16
                // the cached handler stays, unless context changed.
                boolean invalid = $composer.h(context) | (dirty & 0x70) == 32;
                Object openSlot = $composer.L();
                if (invalid || openSlot == empty) {
                    // MultiActionTask gets the callback, context and both preview holders. Its
                    // button content is SettingsSectionContent built from settings.
                    openSlot = new MultiActionTask(onOpenBreath, context, previewJob, playing, 0);
                    $composer.d0(openSlot);
                }
                T3.a_2 onOpen = (T3.a_2) openSlot;
                $composer.q(false);
                D.N0_2.f(onOpen,
                        androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 8,
                        0.0F, 0.0F, 13), false, null, null, null, null, null, null,
                        O.f_2.b(-557412485, new SettingsSectionContent(settings, 0), $composer), $composer, 805306416,
                        508);
            }
            $composer.q(false);
            // The test button shows while `playing` is null, and the stop button otherwise.
            // stopAlertPreview sets `playing` to null, which is the condition for the test button.
            if ((PlayingSound) playing.getValue() == null) {
                $composer.U(-611828561);
                $composer.U(257359121);
                boolean invalid = $composer.h(context) | $composer.h(scope);
                Object testSlot = $composer.L();
                if (invalid || testSlot == empty) {
                    // AlertActionTask gets message, levelState, soundState, playing and
                    // previewJob, so a test uses the level and sound shown on screen. It is
                    // rebuilt when context or scope change.
                    testSlot = new AlertActionTask(context, scope, message, levelState, soundState, playing, previewJob);
                    $composer.d0(testSlot);
                }
                T3.a_2 onTest = (T3.a_2) testSlot;
                $composer.q(false);
                D.N0_2.b(onTest,
                        androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 8,
                        0.0F, 0.0F, 13), false, null, null, null, null, null, null, IconStyles.topStyle, $composer,
                        805306416, 508);
                $composer.q(false);
            } else {
                $composer.U(-611058955);
                $composer.U(257384199);
                boolean invalid = $composer.h(context);
                Object stopSlot = $composer.L();
                if (invalid || stopSlot == empty) {
                    // The stop handler gets context and both preview holders. Its last argument is
                    // 0 here and 1 in the night section.
                    stopSlot = new StopActionReference(context, previewJob, playing, 0);
                    $composer.d0(stopSlot);
                }
                U3.g_2 onStop = (U3.g_2) stopSlot;
                $composer.q(false);
                D.N0_2.f((T3.a_2) onStop,
                        androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 8,
                        0.0F, 0.0F, 13), false, null, null, null, null, null, null, IconStyles.middleStyle, $composer,
                        805306416, 508);
                $composer.q(false);
            }
            String hint = (String) message.getValue();
            $composer.U(257388185);
            // The hint line appears only while `message` holds text.
            if (hint != null) {
                D.k1_2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((D.q1_2) $composer.k(D.r1_2.a)).l, $composer, 0, 0, 65534);
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.P();
        }
        // u() may return null, and then nothing is stored. Otherwise its `d` gets a ScreenContent2
        // built from the same arguments and the original $changed, not dirty.
        G.r0_2 scopeUpdate = $composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScreenContent2(settings, onOpenBreath, $changed, 0);
        }
    }

    /** Cancels the running preview job, stops the sound being played and clears it. */
    public static final void stopAlertPreview(Context context, G.b0_2 previewJob, G.b0_2 playing) {
        // The job is ended first. AlertSounds2.stop then receives the current PlayingSound, which
        // may be null. Last, `playing` is cleared.
        d4.Z_2 job = (d4.Z_2) previewJob.getValue();
        if (job != null) {
            job.a(null);
        }
        AlertSounds2.stop(context, (PlayingSound) playing.getValue());
        // A null `playing` is what makes alertSoundSection show the test button again instead of
        // the stop button.
        playing.setValue(null);
    }

    /**
     * The night sound section: a switch for a different sound at night, the
     * start and end hours, the night sound choice and the test / stop buttons.
     */
    public static final void nightSoundSection(AlertSettings settings, G.o_2 $composer, int $changed) {
        $composer.W(1697089122);
        int dirty = $changed;
        // Same bit-pair rule as alertSoundSection: 4 when h(settings) returns true, 2 otherwise.
        if (($changed & 6) == 0) {
            dirty |= $composer.h(settings) ? 4 : 2;
        }
        // The body is skipped only when the settings pair holds 2 and C() returns true. With dirty
        // 4 it always runs.
        if ((dirty & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            Object cachedScope = $composer.L();
            G.V_2 empty = G.k_2.a;
            i4.e_2 scope = ((G.x_2) (cachedScope == empty ? m.j_2.d(G.d_2.z($composer), $composer) : cachedScope)).g;
            $composer.U(124745087);
            Object enabledSlot = $composer.L();
            G.V_2 policy = G.V_2.l;
            if (enabledSlot == empty) {
                // The switch state starts from isNightSoundEnabled(). The holder is made only
                // while the slot is `empty`.
                enabledSlot = G.d_2.K(settings.isNightSoundEnabled(), policy);
                $composer.d0(enabledSlot);
            }
            G.b0_2 nightEnabled = (G.b0_2) enabledSlot;
            Object nightSoundSlot = ComposeUtils.restoreState($composer, false, 124747504);
            if (nightSoundSlot == empty) {
                // A missing "nightSound" becomes "builtin:night_bell".
                String stored = settings.prefs.getString("nightSound");
                String fallback = "builtin:night_bell";
                if (stored == null) {
                    stored = "builtin:night_bell";
                }
                // Non-"uri:" values that isKnownSound rejects are replaced. For example,
                // "builtin:foo" becomes "builtin:siren".
                if (!c4.o_2.j(stored, "uri:", false) && !AlertSounds.isKnownSound(stored)) {
                    stored = "builtin:siren";
                }
                // Anything isKnownSound rejects, including a "uri:" value that passed the step
                // above, becomes null. Null is then replaced by "builtin:night_bell".
                if (!AlertSounds.isKnownSound(stored)) {
                    stored = null;
                }
                nightSoundSlot = G.d_2.K(stored != null ? stored : fallback, policy);
                $composer.d0(nightSoundSlot);
            }
            G.b0_2 nightSound = (G.b0_2) nightSoundSlot;
            Object startSlot = ComposeUtils.restoreState($composer, false, 124752349);
            if (startSlot == empty) {
                // Start and end hours are read once from settings. Later code reads them as ints
                // through intValue.
                startSlot = G.d_2.K(settings.getNightSoundStart(), policy);
                $composer.d0(startSlot);
            }
            G.b0_2 nightStart = (G.b0_2) startSlot;
            Object endSlot = ComposeUtils.restoreState($composer, false, 124754555);
            if (endSlot == empty) {
                endSlot = G.d_2.K(settings.getNightSoundEnd(), policy);
                $composer.d0(endSlot);
            }
            G.b0_2 nightEnd = (G.b0_2) endSlot;
            Object playingSlot = ComposeUtils.restoreState($composer, false, 124756830);
            if (playingSlot == empty) {
                playingSlot = G.d_2.K(null, policy);
                $composer.d0(playingSlot);
            }
            G.b0_2 playing = (G.b0_2) playingSlot;
            Object jobSlot = ComposeUtils.restoreState($composer, false, 124759055);
            if (jobSlot == empty) {
                jobSlot = G.d_2.K(null, policy);
                $composer.d0(jobSlot);
            }
            G.b0_2 previewJob = (G.b0_2) jobSlot;
            $composer.q(false);
            G3.p_2 unit = G3.p_2.a;
            $composer.U(124763744);
            boolean contextChanged = $composer.h(context);
            Object disposeSlot = $composer.L();
            if (contextChanged || disposeSlot == empty) {
                // Same disposal effect as the alert section, with last argument 0 instead of 1.
                disposeSlot = new SetupDisposableEffect(context, previewJob, playing, 0);
                $composer.d0(disposeSlot);
            }
            T3.c_2 disposeEffect = (T3.c_2) disposeSlot;
            $composer.q(false);
            G.d_2.c(unit, disposeEffect, $composer);
            // A spacing of 8 serves as the column gap, the "Son de nuit" top padding and the label
            // indent.
            float spacing = 8;
            r.e_2 arrangement = r.i_2.g(spacing);
            S.l_2 modifier = S.l_2.a;
            r.r_2 columnPolicy = r.p_2.a(arrangement, S.b_2.r, $composer, 6);
            int columnHash = $composer.N;
            G.m0_2 columnLocals = $composer.m();
            S.o_2 columnModifier = S.a_2.d($composer, modifier);
            r0.n_2 factory = r0.i_2.b;
            $composer.X();
            if ($composer.M) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            r0.h_2 setPolicy = r0.i_2.e;
            G.d_2.R($composer, setPolicy, columnPolicy);
            r0.h_2 setLocals = r0.i_2.d;
            G.d_2.R($composer, setLocals, columnLocals);
            r0.h_2 setHash = r0.i_2.f;
            if ($composer.M || !U3.i_2.a($composer.L(), columnHash)) {
                ComposeUtils.setupNode(columnHash, $composer, columnHash, setHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            G.d_2.R($composer, setModifier, columnModifier);
            S.f_2 centerVertically = S.b_2.q;
            r.J_2 rowPolicy = r.I_2.a(r.i_2.a, centerVertically, $composer, 48);
            int rowHash = $composer.N;
            G.m0_2 rowLocals = $composer.m();
            S.o_2 rowModifier = S.a_2.d($composer, modifier);
            $composer.X();
            if ($composer.M) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            G.d_2.R($composer, setPolicy, rowPolicy);
            G.d_2.R($composer, setLocals, rowLocals);
            if ($composer.M || !U3.i_2.a($composer.L(), rowHash)) {
                ComposeUtils.setupNode(rowHash, $composer, rowHash, setHash);
            }
            G.d_2.R($composer, setModifier, rowModifier);
            S.o_2 weight = r.K_2.a();
            F0.l_2 titleWeight = F0.l_2.k;
            D.k1_2.b("Choisir un son différent la nuit", weight, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, $composer, 196614, 0, 131036);
            boolean enabled = (Boolean) nightEnabled.getValue();
            $composer.U(1091854839);
            boolean settingsChanged = $composer.h(settings);
            Object toggleSlot = $composer.L();
            if (settingsChanged || toggleSlot == empty) {
                // The switch handler gets settings and nightEnabled, and is rebuilt when
                // h(settings) reports a change.
                toggleSlot = new PreferenceChangeHandler(settings, nightEnabled, 3);
                $composer.d0(toggleSlot);
            }
            T3.c_2 onToggle = (T3.c_2) toggleSlot;
            $composer.q(false);
            androidx.compose.material3.a_2.a(enabled, onToggle, null, null, false, null, null, $composer, 0, 124);
            $composer.q(true);
            $composer.U(-992723706);
            // The two hour buttons appear only while nightEnabled holds true.
            if ((Boolean) nightEnabled.getValue()) {
                $composer.U(-992722524);
                boolean invalidStart = $composer.h(context) | $composer.h(settings);
                Object pickStartSlot = $composer.L();
                if (invalidStart || pickStartSlot == empty) {
                    // TimePickerLauncher gets the nightStart holder and last argument 0. The end
                    // button uses nightEnd and 1.
                    pickStartSlot = new TimePickerLauncher(nightStart, settings, context, 0);
                    $composer.d0(pickStartSlot);
                }
                T3.a_2 onPickStart = (T3.a_2) pickStartSlot;
                $composer.q(false);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                D.N0_2.f(onPickStart, fillWidth, false, null, null, null, null, null, null,
                        O.f_2.b(-1786895195, new ButtonLabelContent(nightStart, 0), $composer), $composer, 805306416,
                        508);
                $composer.U(-992715746);
                boolean invalidEnd = $composer.h(context) | $composer.h(settings);
                Object pickEndSlot = $composer.L();
                if (invalidEnd || pickEndSlot == empty) {
                    pickEndSlot = new TimePickerLauncher(nightEnd, settings, context, 1);
                    $composer.d0(pickEndSlot);
                }
                T3.a_2 onPickEnd = (T3.a_2) pickEndSlot;
                $composer.q(false);
                D.N0_2.f(onPickEnd, fillWidth, false, null, null, null, null, null, null,
                        O.f_2.b(1194761756, new ButtonLabelContent(nightEnd, 1), $composer), $composer, 805306416, 508);
                // Equal start and end hours show a warning in the scheme's `w` colour. For
                // example, start 22 and end 22 trigger it.
                if (((Number) nightStart.getValue()).intValue() == ((Number) nightEnd.getValue()).intValue()) {
                    D.k1_2.b("Choisissez deux horaires différents.", null, ((D.P_2) $composer.k(D.S_2.a)).w, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                }
            }
            $composer.q(false);
            G.V0_2 typographyLocal = D.r1_2.a;
            D.k1_2.b("Horaires locaux du téléphone. Le son change, sans couper les alertes ni modifier leur niveau. Réglages enregistrés automatiquement.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((D.q1_2) $composer.k(typographyLocal)).l, $composer, 6, 0, 65534);
            $composer.U(-992703764);
            // This note reads settings directly, not the quietNight holder of quietNightSection,
            // so it shows what settings holds during this pass.
            if (settings.isQuietNight()) {
                D.k1_2.b("La Nuit calme est activée : de " + settings.getQuietFrom() + " h à " + settings.getQuietTo()
                        + " h, le téléphone vibre seulement, sans son. Elle passe avant le son de nuit.",
                        null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((D.q1_2) $composer.k(typographyLocal)).l, $composer, 196608, 0, 65502);
            }
            $composer.q(false);
            A0.L_2 labelStyle = ((D.q1_2) $composer.k(typographyLocal)).i;
            D.k1_2.b("Son de nuit", androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 54, 0,
                    65532);
            $composer.U(-992691987);
            // The night list comes from AlertSounds.SOUNDS, not AlertSounds2.sounds, and has no
            // ringtone row.
            for (G3.i_2 sound : (ArrayList<G3.i_2>) AlertSounds.SOUNDS) {
                String key = (String) sound.g;
                String label = (String) sound.h;
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                boolean selected = U3.i_2.a((String) nightSound.getValue(), key);
                $composer.U(1091892988);
                boolean invalid = $composer.h(context) | $composer.f(key) | $composer.h(settings);
                Object clickSlot = $composer.L();
                if (invalid || clickSlot == empty) {
                    // SoundSelector gets nightSound instead of soundState, and last argument 1.
                    clickSlot = new SoundSelector(key, settings, context, previewJob, playing, nightSound, 1);
                    $composer.d0(clickSlot);
                }
                T3.a_2 onClick = (T3.a_2) clickSlot;
                $composer.q(false);
                S.o_2 itemModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.selection.b_2.b(
                        fillWidth, selected, null, onClick, 6), 0.0F, 2, 1);
                r.J_2 itemPolicy = r.I_2.a(r.i_2.a, centerVertically, $composer, 48);
                int itemHash = $composer.N;
                G.m0_2 itemLocals = $composer.m();
                S.o_2 itemMaterialized = S.a_2.d($composer, itemModifier);
                r0.n_2 itemFactory = r0.i_2.b;
                $composer.X();
                if ($composer.M) {
                    $composer.l(itemFactory);
                } else {
                    $composer.g0();
                }
                G.d_2.R($composer, r0.i_2.e, itemPolicy);
                G.d_2.R($composer, r0.i_2.d, itemLocals);
                r0.h_2 setItemHash = r0.i_2.f;
                if ($composer.M || !U3.i_2.a($composer.L(), itemHash)) {
                    ComposeUtils.setupNode(itemHash, $composer, itemHash, setItemHash);
                }
                G.d_2.R($composer, r0.i_2.c, itemMaterialized);
                D.L0_2.a(U3.i_2.a((String) nightSound.getValue(), key), null, false, null, null, $composer, 48);
                D.k1_2.b(label, androidx.compose.foundation.layout.b_2.i(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
                $composer.q(true);
            }
            $composer.q(false);
            // Same test/stop switch as the alert section, driven by this section's own `playing`
            // holder.
            if ((PlayingSound) playing.getValue() == null) {
                $composer.U(-708174169);
                $composer.U(-992674779);
                boolean invalid = $composer.h(context) | $composer.h(scope);
                Object testSlot = $composer.L();
                if (invalid || testSlot == empty) {
                    // ViewModelAction gets nightSound, playing, previewJob, context and scope. It
                    // is rebuilt when context or scope change.
                    testSlot = new ViewModelAction(nightSound, playing, previewJob, context, scope);
                    $composer.d0(testSlot);
                }
                T3.a_2 onTest = (T3.a_2) testSlot;
                $composer.q(false);
                D.N0_2.b(onTest, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null,
                        IconStyles.bottomStyle, $composer, 805306416, 508);
                $composer.q(false);
            } else {
                $composer.U(-707868757);
                $composer.U(-992664659);
                boolean invalid = $composer.h(context);
                Object stopSlot = $composer.L();
                if (invalid || stopSlot == empty) {
                    // The stop handler gets last argument 1, versus 0 in the alert section.
                    stopSlot = new StopActionReference(context, previewJob, playing, 1);
                    $composer.d0(stopSlot);
                }
                U3.g_2 onStop = (U3.g_2) stopSlot;
                $composer.q(false);
                D.N0_2.f((T3.a_2) onStop, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null,
                        null, IconStyles.footerStyle, $composer, 805306416, 508);
                $composer.q(false);
            }
            D.k1_2.b("Les trois sons « Nuit » ont une attaque progressive et un timbre plus doux. Leur audibilité dépend du volume et des réglages du téléphone.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((D.q1_2) $composer.k(D.r1_2.a)).l, $composer, 6, 0, 65534);
            $composer.q(true);
        }
        G.r0_2 scopeUpdate = $composer.u();
        if (scopeUpdate != null) {
            // SetupScreenRenderer gets the original $changed and last argument 1;
            // quietNightSection passes 0.
            scopeUpdate.d = new SetupScreenRenderer(settings, $changed, 1);
        }
    }

    /** Cancels the running night preview job, stops the sound being played and clears it. */
    public static final void stopNightPreview(Context context, G.b0_2 previewJob, G.b0_2 playing) {
        // Same steps as stopAlertPreview: end the job if there is one, stop the sound through
        // AlertSounds2.stop, then clear `playing` so the test button returns.
        d4.Z_2 job = (d4.Z_2) previewJob.getValue();
        if (job != null) {
            job.a(null);
        }
        AlertSounds2.stop(context, (PlayingSound) playing.getValue());
        playing.setValue(null);
    }

    /**
     * Section "Nuit calme" : un mode qui impose la vibration seule a une plage
     * horaire, sans sirene.
     */
    public static final void quietNightSection(AlertSettings settings, G.o_2 $composer, int $changed) {
        $composer.W(64145566);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= $composer.h(settings) ? 4 : 2;
        }
        // The body is skipped only when the settings pair holds 2 and C() returns true.
        if ((dirty & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            $composer.U(1038962906);
            Object quietSlot = $composer.L();
            G.V_2 empty = G.k_2.a;
            G.V_2 policy = G.V_2.l;
            if (quietSlot == empty) {
                // quietNight, quietFrom and quietTo start from settings. Each is created only
                // while its slot is `empty`.
                quietSlot = G.d_2.K(settings.isQuietNight(), policy);
                $composer.d0(quietSlot);
            }
            G.b0_2 quietNight = (G.b0_2) quietSlot;
            Object fromSlot = ComposeUtils.restoreState($composer, false, 1038964985);
            if (fromSlot == empty) {
                fromSlot = G.d_2.K(settings.getQuietFrom(), policy);
                $composer.d0(fromSlot);
            }
            G.b0_2 quietFrom = (G.b0_2) fromSlot;
            Object toSlot = ComposeUtils.restoreState($composer, false, 1038966967);
            if (toSlot == empty) {
                toSlot = G.d_2.K(settings.getQuietTo(), policy);
                $composer.d0(toSlot);
            }
            G.b0_2 quietTo = (G.b0_2) toSlot;
            $composer.q(false);
            S.l_2 modifier = S.l_2.a;
            // The section column fills the width and has 12 of top padding, which separates it
            // from the level list of alertSoundSection.
            S.o_2 topPadding = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 12,
                    0.0F, 0.0F, 13);
            // A spacing of 6 serves both as the column gap and as the gap between hour chips.
            float spacing = 6;
            r.e_2 arrangement = r.i_2.g(spacing);
            S.e_2 start = S.b_2.r;
            r.r_2 columnPolicy = r.p_2.a(arrangement, start, $composer, 6);
            int columnHash = $composer.N;
            G.m0_2 columnLocals = $composer.m();
            S.o_2 columnModifier = S.a_2.d($composer, topPadding);
            r0.n_2 factory = r0.i_2.b;
            $composer.X();
            if ($composer.M) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            r0.h_2 setPolicy = r0.i_2.e;
            G.d_2.R($composer, setPolicy, columnPolicy);
            r0.h_2 setLocals = r0.i_2.d;
            G.d_2.R($composer, setLocals, columnLocals);
            r0.h_2 setHash = r0.i_2.f;
            if ($composer.M || !U3.i_2.a($composer.L(), columnHash)) {
                ComposeUtils.setupNode(columnHash, $composer, columnHash, setHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            G.d_2.R($composer, setModifier, columnModifier);
            S.f_2 centerVertically = S.b_2.q;
            r.J_2 rowPolicy = r.I_2.a(r.i_2.a, centerVertically, $composer, 48);
            int rowHash = $composer.N;
            G.m0_2 rowLocals = $composer.m();
            S.o_2 rowModifier = S.a_2.d($composer, modifier);
            $composer.X();
            if ($composer.M) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            G.d_2.R($composer, setPolicy, rowPolicy);
            G.d_2.R($composer, setLocals, rowLocals);
            if ($composer.M || !U3.i_2.a($composer.L(), rowHash)) {
                ComposeUtils.setupNode(rowHash, $composer, rowHash, setHash);
            }
            G.d_2.R($composer, setModifier, rowModifier);
            S.o_2 weight = r.K_2.a();
            r.r_2 textColumnPolicy = r.p_2.a(r.i_2.c, start, $composer, 0);
            int textColumnHash = $composer.N;
            G.m0_2 textColumnLocals = $composer.m();
            S.o_2 textColumnModifier = S.a_2.d($composer, weight);
            $composer.X();
            if ($composer.M) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            G.d_2.R($composer, setPolicy, textColumnPolicy);
            G.d_2.R($composer, setLocals, textColumnLocals);
            if ($composer.M || !U3.i_2.a($composer.L(), textColumnHash)) {
                ComposeUtils.setupNode(textColumnHash, $composer, textColumnHash, setHash);
            }
            G.d_2.R($composer, setModifier, textColumnModifier);
            F0.l_2 titleWeight = F0.l_2.k;
            D.k1_2.b("Nuit calme", null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 196614, 0, 131038);
            // The description shows the hours from the holders, not from settings. For example,
            // from 22 to 7 reads "de 22 h à 7 h".
            String description = "Pour qui ne peut pas se déplacer la nuit : de " + ((Number) quietFrom.getValue()).intValue()
                    + " h à " + ((Number) quietTo.getValue()).intValue()
                    + " h, le téléphone vibre seulement, sans sirène. Vos voisins ne comptent pas sur vous à ces heures-là ; votre bouton SOS marche toujours.";
            G.V0_2 typographyLocal = D.r1_2.a;
            D.k1_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((D.q1_2) $composer.k(typographyLocal)).l, $composer, 0, 0, 65534);
            $composer.q(true);
            boolean enabled = (Boolean) quietNight.getValue();
            $composer.U(-1983185619);
            boolean settingsChanged = $composer.h(settings);
            Object toggleSlot = $composer.L();
            if (settingsChanged || toggleSlot == empty) {
                // The switch handler gets settings and quietNight, with last argument 2.
                toggleSlot = new PreferenceChangeHandler(settings, quietNight, 2);
                $composer.d0(toggleSlot);
            }
            T3.c_2 onToggle = (T3.c_2) toggleSlot;
            $composer.q(false);
            androidx.compose.material3.a_2.a(enabled, onToggle, null, null, false, null, null, $composer, 0, 124);
            $composer.q(true);
            $composer.U(1071392851);
            // The overlap warning needs both quiet night (from the local holder) and the night
            // sound (read from settings) to be on.
            if ((Boolean) quietNight.getValue() && settings.isNightSoundEnabled()) {
                A0.L_2 bodyStyle = ((D.q1_2) $composer.k(typographyLocal)).l;
                D.k1_2.b("Les sons de nuit sont aussi activés : pendant les heures de la Nuit calme, c'est elle qui compte (vibration seulement, sans son).",
                        null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        $composer, 196614, 0, 65502);
            }
            $composer.q(false);
            $composer.U(1071399060);
            // The "À partir de" and "Jusqu'à" chip rows appear only while quietNight holds true.
            if ((Boolean) quietNight.getValue()) {
                D.k1_2.b("À partir de", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((D.q1_2) $composer.k(typographyLocal)).l, $composer, 6, 0, 65534);
                r.e_2 chipSpacing = r.i_2.g(spacing);
                S.f_2 top = S.b_2.p;
                r.J_2 fromRowPolicy = r.I_2.a(chipSpacing, top, $composer, 6);
                int fromRowHash = $composer.N;
                G.m0_2 fromRowLocals = $composer.m();
                S.o_2 fromRowModifier = S.a_2.d($composer, modifier);
                $composer.X();
                if ($composer.M) {
                    $composer.l(factory);
                } else {
                    $composer.g0();
                }
                G.d_2.R($composer, setPolicy, fromRowPolicy);
                G.d_2.R($composer, setLocals, fromRowLocals);
                if ($composer.M || !U3.i_2.a($composer.L(), fromRowHash)) {
                    ComposeUtils.setupNode(fromRowHash, $composer, fromRowHash, setHash);
                }
                G.d_2.R($composer, setModifier, fromRowModifier);
                $composer.U(-1983171741);
                // Start chips are fixed at 20 to 23. A stored start outside that list, such as 19,
                // leaves no chip selected while the description still shows 19.
                Iterator fromHours = H3.n_2.g(new Integer[]{20, 21, 22, 23}).iterator();
                while (fromHours.hasNext()) {
                    int hour = ((Number) fromHours.next()).intValue();
                    boolean selected = ((Number) quietFrom.getValue()).intValue() == hour;
                    $composer.U(1263554635);
                    // $composer.d(hour) makes the cached handler depend on the hour, so each chip
                    // keeps its own handler.
                    boolean invalid = $composer.d(hour) | $composer.h(settings);
                    Object clickSlot = $composer.L();
                    if (invalid || clickSlot == empty) {
                        // SetupStepAction gets the hour, settings and the quietFrom holder, with
                        // last argument 0; end chips use quietTo and 1.
                        clickSlot = new SetupStepAction(hour, settings, quietFrom, 0);
                        $composer.d0(clickSlot);
                    }
                    T3.a_2 onClick = (T3.a_2) clickSlot;
                    $composer.q(false);
                    D.O_2.a(selected, onClick, O.f_2.b(-157117241, new HoursLabel(hour, 0), $composer), null, false,
                            null, null, null, null, null, null, null, $composer, 384, 0);
                }
                $composer.q(false);
                $composer.q(true);
                D.k1_2.b("Jusqu'à", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((D.q1_2) $composer.k(D.r1_2.a)).l, $composer, 6, 0, 65534);
                r.J_2 toRowPolicy = r.I_2.a(r.i_2.g(spacing), top, $composer, 6);
                int toRowHash = $composer.N;
                G.m0_2 toRowLocals = $composer.m();
                S.o_2 toRowModifier = S.a_2.d($composer, modifier);
                r0.n_2 toRowFactory = r0.i_2.b;
                $composer.X();
                if ($composer.M) {
                    $composer.l(toRowFactory);
                } else {
                    $composer.g0();
                }
                G.d_2.R($composer, r0.i_2.e, toRowPolicy);
                G.d_2.R($composer, r0.i_2.d, toRowLocals);
                r0.h_2 setToRowHash = r0.i_2.f;
                if ($composer.M || !U3.i_2.a($composer.L(), toRowHash)) {
                    ComposeUtils.setupNode(toRowHash, $composer, toRowHash, setToRowHash);
                }
                G.d_2.R($composer, r0.i_2.c, toRowModifier);
                $composer.U(-1983161667);
                // End chips are fixed at 6 to 9, and follow the same rule for values outside the
                // list.
                Iterator toHours = H3.n_2.g(new Integer[]{6, 7, 8, 9}).iterator();
                while (toHours.hasNext()) {
                    int hour = ((Number) toHours.next()).intValue();
                    boolean selected = ((Number) quietTo.getValue()).intValue() == hour;
                    $composer.U(1263564647);
                    boolean invalid = $composer.d(hour) | $composer.h(settings);
                    Object clickSlot = $composer.L();
                    if (invalid || clickSlot == empty) {
                        clickSlot = new SetupStepAction(hour, settings, quietTo, 1);
                        $composer.d0(clickSlot);
                    }
                    T3.a_2 onClick = (T3.a_2) clickSlot;
                    $composer.q(false);
                    D.O_2.a(selected, onClick, O.f_2.b(-2100415568, new HoursLabel(hour, 1), $composer), null, false,
                            null, null, null, null, null, null, null, $composer, 384, 0);
                }
                $composer.q(false);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.q(true);
        }
        G.r0_2 scopeUpdate = $composer.u();
        if (scopeUpdate != null) {
            // The stored SetupScreenRenderer has last argument 0, while nightSoundSection uses 1.
            scopeUpdate.d = new SetupScreenRenderer(settings, $changed, 0);
        }
    }

    /**
     * Replaces each "%s" in the template with the next argument; arguments left
     * over are appended in square brackets. An argument whose toString() throws
     * is shown by its class name and identity hash.
     */
    public static String lenientFormat(String template, Object... args) {
        // First pass: each argument is replaced in place by its string. Null becomes "null". A
        // caller who passes an array sees it overwritten.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    // The capacity fits exactly: the class name, 1 for "@" and the hex hash.
                    String objectToString = new StringBuilder(className.length() + 1 + String.valueOf(hash).length())
                            .append(className).append("@").append(hash).toString();
                    // The failure is logged at WARNING with the exception attached before the
                    // placeholder text is built.
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    String exceptionName = e.getClass().getName();
                    // The 8 + 1 covers "<" (1), " threw " (7) and ">" (1), 9 characters around the
                    // two names.
                    arg = new StringBuilder(exceptionName.length() + objectToString.length() + 8 + 1).append("<")
                            .append(objectToString).append(" threw ").append(exceptionName).append(">").toString();
                }
            }
            args[i] = arg;
        }
        // The initial capacity guesses 16 characters per argument; the builder grows if needed.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            // Each pass fills the next "%s". When none is left the loop stops and the remaining
            // arguments go into the bracket list.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            // For example, "a %s b %s" with one argument 1 gives "a 1 b %s", because an unmatched
            // "%s" stays literal.
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // The template tail after the last used placeholder is copied as is. With no arguments,
        // the whole template is returned unchanged.
        builder.append(template, templateStart, template.length());
        // Leftover arguments are appended. For example, "x %s" with 1, 2, 3 gives "x 1 [2, 3]".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}

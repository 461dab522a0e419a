/*
 * Renders one settings block, chosen by variant, inside a host composable's content lambda. d
 * casts its first argument to the scope type that block expects, then either skips or draws.
 * Variant 0 is a button label, 1 an identity box, 2 to 13 each delegate to one settings sub-page
 * with the shared AlertSettings, and any other value draws a card urging the user to invite
 * neighbours. Every branch returns G3.p_2.a, and all of them read the same settings instance fixed
 * at construction.
 */
package app.alert;

import alert.AlertSounds;
import app.alert2.AlertSettingsScreen;
import app.alert2.BluetoothSettingsScreens;
import app.alert2.CommuneScreens;
import app.alert2.ComposeWidgetsKt;
import app.alert2.DevicesScreen;
import app.alert2.RelativesScreensKt;
import app.alert2.SettingsScreens;
import app.alert2.SettingsScreens2;
import app.alert2.SettingsScreensKt;
import app.alert2.SoundSettings;
import app.alert2.TermsScreens;
import app.commune.AlertSettings;
import java.util.ArrayList;

/**
 * variant must match the host that calls d: case 0 expects an r.K_2 scope and every other case an
 * r.s_2. A mismatched pair fails with ClassCastException at the cast.
 */
public final class SettingsSectionContent implements T3.f_2 {
    public final AlertSettings settings;
    public final int variant;

    public SettingsSectionContent(AlertSettings settings, int variant) {
        this.variant = variant;
        this.settings = settings;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        // modifier is the base modifier that case 5 and the default branch build on.
        S.l_2 modifier = S.l_2.a;
        G3.p_2 unit = G3.p_2.a;
        AlertSettings alertSettings = this.settings;
        switch (this.variant) {
            case 0: {
                r.K_2 buttonScope = (r.K_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(buttonScope, "$this$OutlinedButton");
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    String str;
                    // With night sounds enabled, the label appends the start and end times, each
                    // passed separately through AlertSounds.formatDuration and joined by the word
                    // à. Otherwise only the bare title shows.
                    if (alertSettings.isNightSoundEnabled()) {
                        ArrayList items = AlertSounds.SOUNDS;
                        str = "Sons de nuit et horaires : " + AlertSounds.formatDuration(alertSettings.getNightSoundStart()) + " à " + AlertSounds.formatDuration(alertSettings.getNightSoundEnd());
                    } else {
                        str = "Sons de nuit et horaires";
                    }
                    D.k1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 131070);
                }
                break;
            }
            case 1: {
                r.s_2 infoBoxScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(infoBoxScope, "$this$InfoBox");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // A missing displayName preference, like a null member ID below, is drawn as
                    // an empty string, so the text call never receives null.
                    String displayName = alertSettings.prefs.get("displayName");
                    D.k1_2.b(displayName == null ? "" : displayName, null, 0L, u2.j4.b(20), null, F0.l_2.l, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199680, 0, 131030);
                    long fontSize = u2.j4.b(15);
                    // The caption between the name and the ID is set at size 15 in
                    // PaletteColors.colorInfo, the same size as the ID line.
                    D.k1_2.b("Mon identifiant (à donner au référent s'il le demande) :", null, PaletteColors.colorInfo,
                            fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                            131058);
                    String memberId = alertSettings.getMemberId();
                    D.k1_2.b(memberId == null ? "" : memberId, null, 0L, u2.j4.b(15), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                break;
            }
            case 2: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Cases 2 to 13 share one shape: the same skip test, then a screen call given
                    // the shared settings and the composer.
                    SettingsScreens2.SettingsScreen(alertSettings, composer, 0);
                }
                break;
            }
            case 3: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Cases 3, 4 and 6 each hand the settings to a single page and add nothing
                    // around it.
                    AlertSettingsScreen.SettingsContent(alertSettings, composer, 0);
                }
                break;
            }
            case 4: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SettingsScreens.CancelCodesPage(alertSettings, composer, 0);
                }
                break;
            }
            case 5: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // After the Bluetooth buttons screen, this page calls r.c_2.a with the
                    // composer and the base modifier passed with 8 through c_2.d. It then adds two
                    // PaddedCards whose content comes from ComposableSingletons2 rather than from
                    // the settings.
                    BluetoothSettingsScreens.BluetoothButtonsScreen(alertSettings, composer, 0);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
                    ComposeWidgetsKt.PaddedCard(ComposableSingletons2.composable10, composer, 6);
                    ComposeWidgetsKt.PaddedCard(ComposableSingletons2.composable11, composer, 6);
                }
                break;
            }
            case 6: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    DevicesScreen.DevicesSection(alertSettings, composer, 0);
                }
                break;
            }
            case 7: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Cases 7 and 13 both show PrivacySettings with false but pass different
                    // trailing int pairs: 0 and 2 here, 48 and 0 in case 13. Keep them distinct
                    // when editing either.
                    TermsScreens.PrivacySettings(alertSettings, false, composer, 0, 2);
                }
                break;
            }
            case 8: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    CommuneScreens.NotificationSection(alertSettings, composer, 0);
                }
                break;
            }
            case 9: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Cases 9 and 10 both come from RelativesScreensKt: first the relatives list,
                    // then the alert recipients list.
                    RelativesScreensKt.RelativesSection(alertSettings, composer, 0);
                }
                break;
            }
            case 10: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    RelativesScreensKt.AlertRecipientsSection(alertSettings, composer, 0);
                }
                break;
            }
            case 11: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Cases 11 and 12 draw the same night sound section.
                    SoundSettings.nightSoundSection(alertSettings, composer, 0);
                }
                break;
            }
            case 12: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SoundSettings.nightSoundSection(alertSettings, composer, 0);
                }
                break;
            }
            case 13: {
                r.s_2 subPageScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                U3.i_2.e(subPageScope, "$this$SubPage");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    TermsScreens.PrivacySettings(alertSettings, false, composer, 48, 0);
                }
                break;
            }
            default: {
                r.s_2 cardScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The default branch expects a Card scope and is reached for any variant above 13
                // or below 0.
                U3.i_2.e(cardScope, "$this$Card");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The card body is a column on the base modifier passed with 16 through b_2.f.
                    // Its node setup follows the same order as ChildDialogContent case 1: X,
                    // create-or-reuse, field writes, conditional setupNode, and a closing q(true).
                    S.o_2 padded = androidx.compose.foundation.layout.b_2.f(modifier, 16);
                    r.r_2 columnPolicy = r.p_2.a(r.i_2.g(8), S.b_2.r, composer, 6);
                    int compositeKeyHash = composer.N;
                    G.m0_2 localMap = composer.m();
                    S.o_2 materialized = S.a_2.d(composer, padded);
                    r0.j_2.d.getClass();
                    r0.n_2 nodeFactory = r0.i_2.b;
                    composer.X();
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    G.d_2.R(composer, r0.i_2.e, columnPolicy);
                    G.d_2.R(composer, r0.i_2.d, localMap);
                    r0.h_2 nodeSetter = r0.i_2.f;
                    // setupNode runs whenever composer.M is set or composer.L() differs from
                    // compositeKeyHash. For example, a stored 12 against a hash of 15 triggers it
                    // even with M unset.
                    if (composer.M || !U3.i_2.a(composer.L(), compositeKeyHash)) {
                        ComposeUtils.setupNode(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                    }
                    G.d_2.R(composer, r0.i_2.c, materialized);
                    // The headline is followed by advice to call 112 until neighbours sign up,
                    // then by ShareAppButton, drawn in that order inside the column.
                    D.k1_2.b("Vous êtes le premier inscrit près de chez vous", null, 0L, u2.j4.b(19),
                            null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                            131030);
                    D.k1_2.b("Tant que vos voisins ne sont pas inscrits, appelez le 112 en cas d'urgence. Invitez-les maintenant.",
                            null, 0L, u2.j4.b(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3078, 0, 131062);
                    SettingsScreensKt.ShareAppButton(alertSettings, composer, 0);
                    // composer.q(true) must stay after ShareAppButton, since it ends the sequence
                    // begun at composer.X().
                    composer.q(true);
                }
                break;
            }
        }
        return unit;
    }
}

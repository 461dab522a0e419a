/*
 * Each kind renders one settings or relatives screen by calling a screen function with the
 * captured prefs, the close callback and the flags. The switch has seventeen explicit cases plus a
 * default. The composer comes from the first argument; the second must be a non-null Integer but
 * is otherwise ignored. Kinds 1 and 2 cast close to functions.Callback, so close must implement
 * that interface for them; every other kind passes it on as a T3.a_2.
 */
package app.alert;

import app.alert2.PermissionScreens;
import app.alert2.RelativesScreensKt;
import app.alert2.SettingsScreens;
import app.alert2.SettingsScreensKt;
import app.alert2.SettingsSectionsKt;
import app.alert2.SoundSettings;
import app.commune.AlertSettings;

/**
 * Re-invokes one screen function with the captured prefs and close. Several kinds share a target:
 * 1 and 2, 3 and 4, 6 and 7, 8 and 9, 10 and 11. Kinds 15, 16 and above all call alertSoundSection.
 */
public final class ScreenContent2 implements T3.e_2 {
    public final int kind;
    public final AlertSettings $prefs;
    public final T3.a_2 $close;
    public final int $flags;

    /**
     * The parameter order is prefs, close, flags, kind, and kind alone fixes which screen function
     * every later call reaches.
     */
    public ScreenContent2(AlertSettings prefs, T3.a_2 close, int flags, int kind) {
        this.kind = kind;
        this.$prefs = prefs;
        this.$close = close;
        this.$flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        G.o_2 composer = (G.o_2) composerArg;
        Integer flags = (Integer) flagsArg;
        switch (kind) {
            case 0: {
                // Kind 0 calls getClass where the other kinds call intValue. Either one throws
                // NullPointerException on a null argument, and the result is discarded.
                flags.getClass();
                // The screen receives the captured flags with bit 0 set; for example, 4 becomes 5
                // before U.
                int changed = G.d_2.U(this.$flags | 1);
                // Kind 0 reaches the same alertSoundSection as kinds 15 and 16 and the default.
                SoundSettings.alertSoundSection(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 1: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                // The cast throws ClassCastException if close does not also implement
                // functions.Callback; the same holds for kind 2.
                PermissionScreens.PermissionsContent(this.$prefs, (functions.Callback) this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 2: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                PermissionScreens.PermissionsContent(this.$prefs, (functions.Callback) this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 3: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                SettingsScreens.SettingsTab(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 4: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                SettingsScreens.SettingsTab(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 5: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                // Kind 5 is the only kind that calls PhoneSetupScreen.
                SettingsScreens.PhoneSetupScreen(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 6: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                RelativesScreensKt.ReminderBanner(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 7: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                RelativesScreensKt.ReminderBanner(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 8: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                RelativesScreensKt.InviteButton(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 9: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                RelativesScreensKt.InviteButton(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 10: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                RelativesScreensKt.MyRelativesButton(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 11: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                RelativesScreensKt.MyRelativesButton(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 12: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                // Kinds 12 and 13 lead to two different charter pages: ReferentCharterPage here
                // and CharterReadPage below.
                SettingsScreensKt.ReferentCharterPage(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 13: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                SettingsScreensKt.CharterReadPage(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 14: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                // Kind 14 is the only kind that calls RingtoneContent.
                SettingsSectionsKt.RingtoneContent(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 15: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                SoundSettings.alertSoundSection(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            case 16: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                SoundSettings.alertSoundSection(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
            // Every kind above 16, and any negative kind, lands here.
            default: {
                flags.intValue();
                int changed = G.d_2.U(this.$flags | 1);
                SoundSettings.alertSoundSection(this.$prefs, this.$close, composer, changed);
                return G3.p_2.a;
            }
        }
    }
}

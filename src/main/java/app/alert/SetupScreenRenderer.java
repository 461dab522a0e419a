/*
 * Draws one settings screen or section chosen by kind, passing the stored settings and a flag word
 * built from the stored changed value. The kinds map onto seventeen different screen functions,
 * and several functions are shared by more than one kind. Any kind outside 0 to 28 falls to the
 * default case, which draws SettingsPage. The class holds no other state, so two instances with
 * equal fields draw the same thing.
 */
package app.alert;

import app.alert2.AlertSettingsScreen;
import app.alert2.BluetoothSettingsScreens;
import app.alert2.CommuneScreens;
import app.alert2.DevicesScreen;
import app.alert2.RelativesScreensKt;
import app.alert2.SettingsScreens;
import app.alert2.SettingsScreens2;
import app.alert2.SettingsScreensKt;
import app.alert2.ShareSheets;
import app.alert2.SoundSettings;
import app.commune.AlertSettings;
import core.UnitValue;
import functions.SuspendFunction2;
import runtime.ComposeHelpers;
import runtime.Composer;

public final class SetupScreenRenderer implements functions.Function2 {
    public final int kind;
    public final AlertSettings settings;
    /**
     * The flag word recorded with the settings. Each case ORs in bit 1 before updateChangedFlags,
     * so 0 becomes 1.
     */
    public final int changed;

    /**
     * kind is stored as given, so one class serves every screen. The same settings object goes to
     * whichever function kind selects.
     */
    public SetupScreenRenderer(AlertSettings settings, int changed, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        G.o_2 composer = (G.o_2) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument of invoke is read and discarded; only this.changed reaches the
        // screen functions. Every case returns Unit right after its single call.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 draw the two SoundSettings sections, quiet night and night sound.
                SoundSettings.quietNightSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                SoundSettings.nightSoundSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 2:
                // Kinds 2 to 6 each call a function no other kind uses: settings content, devices,
                // Bluetooth buttons, neighbors tab and cancel codes page.
                AlertSettingsScreen.SettingsContent(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 3:
                DevicesScreen.DevicesSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 4:
                BluetoothSettingsScreens.BluetoothButtonsScreen(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 5:
                SettingsScreens.NeighborsTab(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 6:
                SettingsScreens.CancelCodesPage(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 7:
                // Kinds 7 and 13 both draw NotificationSection.
                CommuneScreens.NotificationSection(this.settings, (G.o_2) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 8:
                // Kinds 8 and 14 both draw CommuneSection.
                CommuneScreens.CommuneSection(this.settings, (G.o_2) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 9:
                // Kinds 9, 10, 11 and 12 all draw ReferentSection with the same arguments, so they
                // give identical output.
                CommuneScreens.ReferentSection(this.settings, (G.o_2) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 10:
                CommuneScreens.ReferentSection(this.settings, (G.o_2) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 11:
                CommuneScreens.ReferentSection(this.settings, (G.o_2) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 12:
                CommuneScreens.ReferentSection(this.settings, (G.o_2) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 13:
                CommuneScreens.NotificationSection(this.settings, (G.o_2) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 14:
                CommuneScreens.CommuneSection(this.settings, (G.o_2) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 15:
                // Kinds 15 and 16 both draw AlertRecipientsSection.
                RelativesScreensKt.AlertRecipientsSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 16:
                RelativesScreensKt.AlertRecipientsSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 17:
                // Kind 17 joins the next two kinds on RelativesSection.
                RelativesScreensKt.RelativesSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 18:
                // Kinds 18 and 19 draw the same relatives section.
                RelativesScreensKt.RelativesSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 19:
                RelativesScreensKt.RelativesSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 20:
                // SettingsPage is reached from kind 20, kind 28 and the default case.
                SettingsScreensKt.SettingsPage(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 21:
                // Kinds 21 and 22 both draw ShareAppRow.
                ShareSheets.ShareAppRow(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 22:
                ShareSheets.ShareAppRow(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 23:
                // Kind 23 is the only one that draws SettingsScreens2.SettingsScreen.
                SettingsScreens2.SettingsScreen(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 24:
                // Kinds 24, 25 and 26 all draw InstallPermissionSection.
                SettingsScreens2.InstallPermissionSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 25:
                SettingsScreens2.InstallPermissionSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 26:
                SettingsScreens2.InstallPermissionSection(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 27:
                // Kind 27 alone draws ShareAppButton, which is distinct from the ShareAppRow of
                // kinds 21 and 22.
                SettingsScreensKt.ShareAppButton(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 28:
                SettingsScreensKt.SettingsPage(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            // Any kind above 28 or below 0 draws SettingsPage here instead of failing.
            default:
                SettingsScreensKt.SettingsPage(this.settings, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}

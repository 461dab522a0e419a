/*
 * Handles one checklist item's button press. It first clears the shared selection state, then
 * hands the item to SettingsScreens.handleSetupItem together with the three permission launchers,
 * the context, the settings and the settings-opening callback. All of these are captured at
 * construction and only read in invoke.
 */
package app.alert;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import app.alert2.SettingsScreens;
import app.commune.AlertSettings;

/** Kind 0, the checklist's "Régler" button: closes the item's card and fixes the item (SettingsScreens.handleSetupItem). */
public final class StepAction implements functions.Callback {
    public final int kind;
    public final PermissionInfo item;
    public final G.b0_2 selected;
    public final d.i_2 notificationLauncher;
    public final d.i_2 locationLauncher;
    public final d.i_2 backgroundLauncher;
    public final Context context;
    public final AlertSettings settings;
    public final T3.c_2 onOpenSettings;

    public StepAction(PermissionInfo item, G.b0_2 selected, d.i_2 notificationLauncher, d.i_2 locationLauncher, d.i_2 backgroundLauncher,
            Context context, AlertSettings settings, T3.c_2 onOpenSettings, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.notificationLauncher = notificationLauncher;
        this.locationLauncher = locationLauncher;
        this.backgroundLauncher = backgroundLauncher;
        this.context = context;
        this.settings = settings;
        this.onOpenSettings = onOpenSettings;
    }

    @Override
    public final Object invoke() {
        // The selection is cleared before handleSetupItem runs, so the item's card is already
        // closed even if that call throws.
        this.selected.setValue(null);
        // Each d.i_2 field is cast to ActivityResultLauncher at press time. A field holding
        // another type fails here with ClassCastException, not at construction.
        SettingsScreens.handleSetupItem((ActivityResultLauncher) this.notificationLauncher, (ActivityResultLauncher) this.locationLauncher,
                (ActivityResultLauncher) this.backgroundLauncher, this.context, this.settings, this.onOpenSettings, this.item);
        return G3.p_2.a;
    }
}

/*
 * Zero-argument callback that handles a chosen setup item described by a PermissionInfo. It either
 * puts that item into a shared state holder or hands it to SettingsScreens.handleSetupItem
 * together with three launchers, the context, the repository and onResult.
 */
package app.alert;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import app.commune.AlertSettings;
import app.alert2.SettingsScreens;

// Selector 0 stores the result when it carries a refusal note, otherwise requests the permission;
// any other selector clears the state and requests the permission.
public final class ResultUpdateAction implements functions.Callback {
    /**
     * Only 0 is treated specially; every other value, negative ones included, takes the default
     * branch.
     */
    public final int selector;
    /**
     * In branch 0 its refusalNote must be non-null, since length() is called on it. For example,
     * an empty note goes straight to handleSetupItem, while a note of one character only stores
     * the item.
     */
    public final PermissionInfo result;
    public final G.b0_2 state;
    /**
     * All three launchers are cast to ActivityResultLauncher on each invocation, so a launcher of
     * another type throws ClassCastException.
     */
    public final d.i_2 primaryLauncher;
    public final d.i_2 secondaryLauncher;
    public final d.i_2 tertiaryLauncher;
    public final Context context;
    public final AlertSettings repository;
    public final T3.c_2 onResult;

    public ResultUpdateAction(PermissionInfo result, G.b0_2 state,
                              d.i_2 primaryLauncher,
                              d.i_2 secondaryLauncher,
                              d.i_2 tertiaryLauncher,
                              Context context, AlertSettings repository,
                              T3.c_2 onResult, int selector) {
        this.selector = selector;
        this.result = result;
        this.state = state;
        this.primaryLauncher = primaryLauncher;
        this.secondaryLauncher = secondaryLauncher;
        this.tertiaryLauncher = tertiaryLauncher;
        this.context = context;
        this.repository = repository;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                if (this.result.refusalNote.length() > 0) {
                    // The item is stored and handleSetupItem is not called, so no request happens
                    // in this case.
                    this.state.setValue(this.result);
                } else {
                    SettingsScreens.handleSetupItem((ActivityResultLauncher) this.primaryLauncher, (ActivityResultLauncher) this.secondaryLauncher, (ActivityResultLauncher) this.tertiaryLauncher, this.context, this.repository, this.onResult, this.result);
                }
                return G3.p_2.a;
            }
            default: {
                // The state is cleared before the request, so it is already null even if
                // handleSetupItem throws.
                this.state.setValue(null);
                SettingsScreens.handleSetupItem((ActivityResultLauncher) this.primaryLauncher, (ActivityResultLauncher) this.secondaryLauncher, (ActivityResultLauncher) this.tertiaryLauncher, this.context, this.repository, this.onResult, this.result);
                return G3.p_2.a;
            }
        }
    }
}

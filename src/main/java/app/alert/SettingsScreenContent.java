/*
 * Draws the alert settings screen from MainActivity state. Mode 1 wraps a mode 0 instance with
 * O.f_2.b and renders it through Theme.render. Mode 0 reads sosRequested, setupRequested and
 * choice and passes each to SettingsScreens.alertContent, together with a remembered
 * ActivityStateReset that clears it.
 */
package app.alert;

import app.commune.AlertSettings;
import fr.ixnonex.ui.MainActivity;

import app.alert2.SettingsScreens;

public final class SettingsScreenContent implements T3.e_2 {
    public final int mode;
    public final MainActivity activity;

    public SettingsScreenContent(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object f(Object composer, Object intValue) {
        switch (this.mode) {
            case 0:
                G.o_2 composer2 = (G.o_2) composer;
                // When the low two bits of intValue equal 2 and composer2.C() returns true, only
                // composer2.P() runs; otherwise the screen is built. For example, an intValue of 6
                // (binary 110) has low bits equal to 2.
                if ((((Number) intValue).intValue() & 3) != 2 || !composer2.C()) {

                    AlertSettings alertSettings = this.activity.settings;
                    // A null settings field ends in U3.i_2.i("settings") followed by throw null,
                    // so nothing is rendered without settings.
                    if (alertSettings == null) {
                        U3.i_2.i("settings");
                        throw null;
                    }
                        MainActivity mainActivity = this.activity;
                        boolean sosRequested = ((Boolean) mainActivity.sosRequested.getValue()).booleanValue();
                        // Each of the three groups follows the same pattern. It calls U with its
                        // own fixed key, then reuses the object from L unless h reports that
                        // mainActivity changed or the slot holds G.k_2.a. A new ActivityStateReset
                        // is stored with d0, and the group ends with q(false). The groups use
                        // ActivityStateReset modes 0, 1 and 2.
                        composer2.U(1129800243);
                        boolean changed = composer2.h(mainActivity);
                        Object remembered = composer2.L();
                        G.V_2 emptyMarker = G.k_2.a;
                        if (changed || remembered == emptyMarker) {
                            remembered = new ActivityStateReset(mainActivity, 0);
                            composer2.d0(remembered);
                        }
                        T3.a_2 dismissSos = (T3.a_2) remembered;

                        composer2.q(false);

                        boolean setupRequested = ((Boolean) mainActivity.setupRequested.getValue()).booleanValue();
                        composer2.U(1129802197);
                        boolean changed2 = composer2.h(mainActivity);
                        Object remembered2 = composer2.L();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new ActivityStateReset(mainActivity, 1);
                            composer2.d0(remembered2);
                        }
                        T3.a_2 dismissSetup = (T3.a_2) remembered2;

                        composer2.q(false);

                        LaunchRequest launchRequest = (LaunchRequest) mainActivity.choice.getValue();
                        composer2.U(1129804689);
                        boolean changed3 = composer2.h(mainActivity);
                        Object remembered3 = composer2.L();
                        if (changed3 || remembered3 == emptyMarker) {
                            remembered3 = new ActivityStateReset(mainActivity, 2);
                            composer2.d0(remembered3);
                        }
                        T3.a_2 clearChoice = (T3.a_2) remembered3;

                        composer2.q(false);
                        SettingsScreens.alertContent(alertSettings, sosRequested, dismissSos, setupRequested, dismissSetup, launchRequest, clearChoice, composer2, 0);

                } else {
                    composer2.P();
                }
                break;
            default:
                G.o_2 composer3 = (G.o_2) composer;
                if ((((Number) intValue).intValue() & 3) != 2 || !composer3.C()) {
                    // this.activity is passed on, so the inner mode 0 content reads the same
                    // activity.
                    Theme.render(O.f_2.b(442393916, new SettingsScreenContent(this.activity, 0), composer3), composer3, 6);
                } else {
                    composer3.P();
                }
                break;
        }
        return G3.p_2.a;
    }
}

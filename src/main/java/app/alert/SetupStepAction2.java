/*
 * Records a setup step as a string preference in settings.prefs, then bumps refreshCounter by 1
 * through ComposeUtils.incrementState. Step 0 writes a test deadline; any other step writes a done
 * flag of 1.
 */
package app.alert;

import app.commune.AlertSettings;

public final class SetupStepAction2 implements functions.Callback {
    public final G.f0_2 refreshCounter;
    public final AlertSettings settings;
    public final int step;

    public SetupStepAction2(AlertSettings settings, G.f0_2 refreshCounter, int step) {
        this.step = step;
        this.settings = settings;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public final Object invoke() {
        switch (this.step) {
            case 0:
                // The button test stays active for two minutes
                long testUntil = System.currentTimeMillis() + 120000;
                AlertSettings alertSettings = this.settings;
                alertSettings.getClass();
                alertSettings.prefs.put("flicTestUntil", String.valueOf(testUntil));
                ComposeUtils.incrementState(this.refreshCounter, 1);
                return G3.p_2.a;
            default:
                this.settings.prefs.put("xiaomiDone", "1");
                ComposeUtils.incrementState(this.refreshCounter, 1);
                return G3.p_2.a;
        }
    }
}

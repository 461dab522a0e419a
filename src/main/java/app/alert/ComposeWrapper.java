/*
 * Stores eight values and replays them into OnboardingScreensKt.ScanScreen when invoked with a
 * composer and an Integer. The two constructors fill the same fields and differ only in where the
 * message sits relative to the two booleans, so the caller's argument types pick which one runs.
 * No field changes after construction, so repeated invocations pass identical values apart from
 * the composer.
 */
package app.alert;

import app.alert2.OnboardingScreensKt;
import app.commune.AlertSettings;

/**
 * Recompose l'écran du code d'un inscrit (ScanScreen), quel que soit le genre.
 */
public final class ComposeWrapper implements T3.e_2 {
    /**
     * Chosen by the caller and read only by the switch in f.
     */
    public final int kind;
    public final AlertSettings viewModel;
    public final String message;
    public final boolean enabled;
    public final boolean visible;
    public final T3.a_2 onConfirm;
    public final T3.a_2 onCancel;
    /**
     * Never passed as is: each call ORs in the low bit (value 1) before G.d_2.U, so stored 6
     * reaches U as 7 and stored 7 stays 7.
     */
    public final int flags;

    /**
     * Takes the message before the two booleans; z becomes enabled and z2 becomes visible.
     */
    public ComposeWrapper(AlertSettings alertSettings, String str, boolean z, boolean z2, T3.a_2 function0, T3.a_2 function02, int i, int kind) {
        this.kind = kind;
        this.viewModel = alertSettings;
        this.message = str;
        this.enabled = z;
        this.visible = z2;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.flags = i;
    }

    /**
     * Same fields as the other constructor with the booleans first; the mapping of z to enabled
     * and z2 to visible is unchanged.
     */
    public ComposeWrapper(AlertSettings alertSettings, boolean z, boolean z2, String str, T3.a_2 function0, T3.a_2 function02, int i, int kind) {
        this.kind = kind;
        this.viewModel = alertSettings;
        this.enabled = z;
        this.visible = z2;
        this.message = str;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.flags = i;
    }

    /**
     * Every kind, negatives included, calls ScanScreen with the same stored arguments in the same
     * order.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // obj must be a G.o_2 and obj2 an Integer, otherwise the casts throw
                // ClassCastException; the Integer value itself is unused.
                G.o_2 buildScreen = (G.o_2) obj;
                ((Integer) obj2).intValue();
                // With flags 4 this passes U(5) to ScanScreen; with flags 5 it passes U(5) as
                // well.
                int i5 = G.d_2.U(this.flags | 1);
                AlertSettings screen = this.viewModel;
                boolean valid8 = this.enabled;
                boolean disabled1 = this.visible;
                String itemValue3 = this.message;
                // The argument order differs from the field order: the two callbacks come before
                // the message and the booleans, and the composer and derived flags come last.
                OnboardingScreensKt.ScanScreen(screen, this.onConfirm, this.onCancel, itemValue3, valid8, disabled1, buildScreen, i5);
                // Returns the shared G3.p_2.a value rather than anything produced by ScanScreen.
                return G3.p_2.a;
            }
            case 1: {
                G.o_2 buildScreen = (G.o_2) obj;
                ((Integer) obj2).intValue();
                int i5 = G.d_2.U(this.flags | 1);
                AlertSettings screen = this.viewModel;
                boolean valid8 = this.enabled;
                boolean disabled1 = this.visible;
                String itemValue3 = this.message;
                OnboardingScreensKt.ScanScreen(screen, this.onConfirm, this.onCancel, itemValue3, valid8, disabled1, buildScreen, i5);
                return G3.p_2.a;
            }
            case 2: {
                G.o_2 buildScreen = (G.o_2) obj;
                ((Integer) obj2).intValue();
                int i5 = G.d_2.U(this.flags | 1);
                AlertSettings screen = this.viewModel;
                boolean valid8 = this.enabled;
                boolean disabled1 = this.visible;
                String itemValue3 = this.message;
                OnboardingScreensKt.ScanScreen(screen, this.onConfirm, this.onCancel, itemValue3, valid8, disabled1, buildScreen, i5);
                return G3.p_2.a;
            }
            case 3: {
                G.o_2 buildScreen = (G.o_2) obj;
                ((Integer) obj2).intValue();
                int i5 = G.d_2.U(this.flags | 1);
                AlertSettings screen = this.viewModel;
                boolean valid8 = this.enabled;
                boolean disabled1 = this.visible;
                String itemValue3 = this.message;
                OnboardingScreensKt.ScanScreen(screen, this.onConfirm, this.onCancel, itemValue3, valid8, disabled1, buildScreen, i5);
                return G3.p_2.a;
            }
            // This branch and the default read the fields inline instead of through locals, but
            // they pass the same values in the same positions.
            case 4: {
                G.o_2 buildScreen = (G.o_2) obj;
                ((Integer) obj2).getClass();
                int i5 = G.d_2.U(this.flags | 1);
                String itemValue3 = this.message;
                OnboardingScreensKt.ScanScreen(this.viewModel, this.onConfirm, this.onCancel, itemValue3, this.enabled, this.visible, buildScreen, i5);
                return G3.p_2.a;
            }
            default: {
                G.o_2 buildScreen = (G.o_2) obj;
                ((Integer) obj2).getClass();
                int i5 = G.d_2.U(this.flags | 1);
                String itemValue3 = this.message;
                OnboardingScreensKt.ScanScreen(this.viewModel, this.onConfirm, this.onCancel, itemValue3, this.enabled, this.visible, buildScreen, i5);
                return G3.p_2.a;
            }
        }
    }
}

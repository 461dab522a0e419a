/*
 * Function reference to a stop routine or to a rectangle lookup, called as a no-argument Callback.
 * The superclass receives ReferenceOwner.class plus a method name and a JVM signature string
 * chosen by kind, while context, first and second hold the arguments to forward. Kinds 0 to 3 call
 * the same four stop routines as DisposeAction's kinds 0 to 3 and return Unit. Only the second
 * constructor fixes kind 4, which returns the result of ScrollIntoViewNode.localRect.
 */
package app.alert;

import android.content.Context;
import app.alert2.SoundSettings;
import app.alert2.SettingsScreens;
import app.alert2.ProcheScreensKt;
import core.UnitValue;
import functions.Callback;
import internal.Lambda;
import internal.ReferenceOwner;
import nodes.LayoutCoordinator;
import relocation.ScrollIntoViewNode;
import runtime.MutableState;

public final class StopActionReference extends U3.g_2 implements Callback {
    public final int kind;
    public final Object context;
    public final Object first;
    public final Object second;

    public StopActionReference(Context context, MutableState testingZero, MutableState zeroJob, int kind) {
        super(0, ReferenceOwner.class, methodName(kind), signatureOf(kind), 0);
        this.kind = kind;
        this.context = context;
        this.first = testingZero;
        this.second = zeroJob;
    }

    private static String methodName(int kind) {
        // Only kind 1 is named "stop"; every other kind, including 0, is named "stopTest".
        return kind == 1 ? "stop" : "stopTest";
    }

    private static String signatureOf(int kind) {
        // Kind 0 and any unlisted value get the alert-level signature. Each listed string
        // describes a void method taking a Context and two MutableState values.
        switch (kind) {
            case 1: return "NightSoundsSection$stop(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V";
            case 2: return "ReadyScreen$stopTest(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V";
            case 3: return "ProcheReadyScreen$stopTest(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V";
            default: return "AlertLevelSection$stopTest(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V";
        }
    }

    public StopActionReference(ScrollIntoViewNode node, LayoutCoordinator coordinates, Callback action) {
        // Uses a fixed name and signature instead of the helpers, describing a method that returns
        // a Rect.
        super(0, ReferenceOwner.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 4;
        this.context = node;
        this.first = coordinates;
        // The cast runs at construction, so an action that is not a Lambda fails here rather than
        // at invoke.
        this.second = (Lambda) action;
    }

    @Override // Callback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    final MutableState testingZero = (MutableState) this.first;
                    final MutableState zeroJob = (MutableState) this.second;
                    SoundSettings.stopAlertPreview((Context) context, (G.b0_2) testingZero, (G.b0_2) zeroJob);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    final MutableState testingZero2 = (MutableState) this.first;
                    final MutableState testingZero3 = (MutableState) this.second;
                    SoundSettings.stopNightPreview((Context) context, (G.b0_2) testingZero2, (G.b0_2) testingZero3);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    final MutableState zeroJob2 = (MutableState) this.second;
                    SettingsScreens.stopTestSound((Context) context, (MutableState) this.first, zeroJob2);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    final MutableState testingSpeedZero = (MutableState) this.second;
                    ProcheScreensKt.stopListening((Context) context, (MutableState) this.first, testingSpeedZero);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    final Lambda localRect = (Lambda) this.second;
                    final LayoutCoordinator callback = (LayoutCoordinator) this.first;
                    // The only branch whose result is not Unit: the rectangle computed from the
                    // node, the coordinates and the action.
                    return ScrollIntoViewNode.localRect((ScrollIntoViewNode) this.context, callback, (Callback) localRect);
                }
        }
    }
}

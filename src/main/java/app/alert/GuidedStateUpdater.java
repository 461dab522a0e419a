/*
 * Runs one check each time the coroutine body executes. invoke builds a fresh copy through i and
 * runs l on it with Unit; each copy shares the same holder, settings and context.
 */
package app.alert;

import android.content.Context;

import app.alert2.PermissionScreens;
import app.alert2.ResultWrapper;
import app.commune.AlertSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/*
    Marks the guided setup as shown and reveals it once, when permissions are
    still missing and "guidedShown" has not been stored yet.
 */
public final class GuidedStateUpdater extends M3.j_2 implements functions.Function2 {
    public final Context $ctx;
    public final G.b0_2 $guidedShown$delegate;
    public final AlertSettings $settings;

    public GuidedStateUpdater(G.b0_2 guidedShown, Continuation completion, Context ctx, AlertSettings settings) {
        super(2, completion);
        $settings = settings;
        $ctx = ctx;
        $guidedShown$delegate = guidedShown;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        d4.w_2 coroutineScope = (d4.w_2) scope;
        // A new instance per call, so runs never share coroutine state. The value argument of i is
        // ignored.
        GuidedStateUpdater updater = (GuidedStateUpdater) i((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        updater.l(unit);
        return unit;
    }


    @Override
    public final Continuation i(Continuation completion, Object value) {
        Context ctx = $ctx;
        return new GuidedStateUpdater($guidedShown$delegate, completion, ctx, $settings);
    }

    @Override
    public final Object l(Object result) {
        // Rethrows if the result carries a failure, before any preference is read.
        ResultWrapper.throwOnFailure(result);
        AlertSettings settings = $settings;
        boolean guidedShown = Intrinsics.areEqual(settings.prefs.get("guidedShown"), "1");
        if (!guidedShown) {
            Context ctx = $ctx;
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            // When no permission is missing, nothing is written, so the check repeats on the next
            // run. Once "1" is stored, this branch is never entered again.
            if (!PermissionScreens.missingPermissions(ctx, settings).isEmpty()) {
                // The preference is written before the holder changes, so a later run sees "1"
                // even if this one stops here.
                settings.prefs.put("guidedShown", "1");
                Boolean shown = true;
                $guidedShown$delegate.setValue(shown);
            }
        }
        return Unit.INSTANCE;
    }
}

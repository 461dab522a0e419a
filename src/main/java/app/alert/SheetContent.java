/*
 * Composable body for one sheet button that calls onDismiss on click, is enabled only while action
 * is false, and is labelled by a remembered ScreenContentLambda for the stored role.
 */
package app.alert;

import app.commune.MemberRole;
import base.UnitValue;
import functions.Callback;
import functions.SuspendFunction2;
import lambda.ComposableLambdas;
import material.ButtonComposables;
import runtime.Composer;

public final class SheetContent implements functions.Function2 {
    public final boolean action;
    public final Callback onDismiss;
    public final MemberRole content;

    public SheetContent(boolean z, Callback onDismiss, MemberRole role) {
        this.action = z;
        this.onDismiss = onDismiss;
        this.content = role;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label lambda is remembered under a fixed key, so it is kept across
            // recompositions instead of being recreated on each pass.
            ButtonComposables.button(this.onDismiss, null, !this.action, null, null, null, null, null, null, ComposableLambdas.rememberComposableLambda(2051493078, new ScreenContentLambda(this.content, 1), composer), composer, 805306368, 506);
        }
        return UnitValue.INSTANCE;
    }
}

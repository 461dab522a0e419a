/*
 * Draws a launch button whose click handler is an AlertLaunchAction carrying the scope, the label,
 * the settings, the context and five state holders. The handler is kept between passes. It is
 * rebuilt only when the scope, context, label or settings are reported changed, or when L()
 * returns G.k_2.a. It then goes to D.N0_2.g, with LaunchButtonContent.label as content.
 */
package app.alert;

import android.content.Context;

import app.commune.AlertSettings;

public final class ScreenContent implements T3.e_2 {
   public final i4.e_2 scope;
   public final Context context;
   public final String label;
   public final AlertSettings settings;
   public final G.b0_2 soundState;
   public final G.b0_2 testState;
   public final G.b0_2 dialogState;
   public final G.b0_2 muteState;
   public final G.b0_2 errorState;

   public ScreenContent(i4.e_2 scope, G.b0_2 soundState, String label, AlertSettings settings, Context context, G.b0_2 testState, G.b0_2 dialogState, G.b0_2 muteState, G.b0_2 errorState) {
      this.scope = scope;
      this.context = context;
      this.label = label;
      this.settings = settings;
      this.soundState = soundState;
      this.testState = testState;
      this.dialogState = dialogState;
      this.muteState = muteState;
      this.errorState = errorState;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      G.o_2 composer = (G.o_2)composerArg;
      // With changed bits 0 and 1 equal to 2 and composer.C() true, drawing is skipped through
      // composer.P().
      if((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
         composer.P();
      } else {
         composer.U(791547298);
         i4.e_2 scope = this.scope;
         // All four checks run because they are joined with a single |. The label goes through
         // composer.f, while the others go through composer.h.
         boolean scopeChanged = composer.h(scope) | composer.h(this.context);
         String label = this.label;
         boolean labelChanged = scopeChanged | composer.f(label);
         AlertSettings settings = this.settings;
         boolean inputsChanged = labelChanged | composer.h(settings);
         Object action = composer.L();
         // The five state holders are not checked, so replacing one of them alone keeps the
         // earlier AlertLaunchAction.
         if(inputsChanged || action == G.k_2.a) {
            G.b0_2 soundState = this.soundState;
            G.b0_2 testState = this.testState;
            G.b0_2 dialogState = this.dialogState;
            Context context = this.context;
            G.b0_2 muteState = this.muteState;
            G.b0_2 errorState = this.errorState;
            action = new AlertLaunchAction(scope, soundState, label, settings, context, testState, dialogState, muteState, errorState);
            composer.d0(action);
         }

         T3.a_2 onClick = (T3.a_2)action;
         composer.q(false);
         D.N0_2.g(onClick, null, false, null, null, null, null, null, null, LaunchButtonContent.label, composer, 805306368, 510);
      }

      return G3.p_2.a;
   }
}

/*
 * Draws one clickable element whose click handler is a StepAction of kind 1. The handler is built
 * from the three references, the context, the settings, the callback, the permission holder and a
 * state value. It is kept between passes and replaced only when one of its checked inputs is
 * reported changed. It is then handed to D.N0_2.b with ComposableSingletons2.composable6 as
 * content.
 */
package app.alert;

import android.content.Context;

import app.commune.AlertSettings;

public final class ScaffoldContent implements T3.e_2 {
   public final d.i_2 soundRef;
   public final d.i_2 vibrationRef;
   public final d.i_2 notificationRef;
   public final Context context;
   public final AlertSettings settings;
   public final T3.c_2 callback;
   public final PermissionInfo navController;
   public final G.b0_2 stateValue;

   public ScaffoldContent(d.i_2 soundRef, d.i_2 vibrationRef, d.i_2 notificationRef, Context context, AlertSettings settings, T3.c_2 callback, PermissionInfo navController, G.b0_2 stateValue) {
      this.soundRef = soundRef;
      this.vibrationRef = vibrationRef;
      this.notificationRef = notificationRef;
      this.context = context;
      this.settings = settings;
      this.callback = callback;
      this.navController = navController;
      this.stateValue = stateValue;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      G.o_2 composer = (G.o_2)composerArg;
      // When bits 0 and 1 of the changed flags equal 2 (binary 10) and composer.C() is true, only
      // composer.P() runs and nothing is drawn.
      if((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
         composer.P();
      } else {
         composer.U(-217831638);
         // The checks are joined with a single |, so every check runs on each pass, even after an
         // earlier one reports true.
         boolean refsChanged = composer.h(this.soundRef) | composer.h(this.vibrationRef) | composer.h(this.notificationRef) | composer.h(this.context) | composer.h(this.settings) | composer.f(this.callback);
         PermissionInfo navController = this.navController;
         boolean inputsChanged = refsChanged | composer.f(navController);
         Object action = composer.L();
         // stateValue is not among the checked inputs, so a new stateValue alone keeps the earlier
         // StepAction.
         if(inputsChanged || action == G.k_2.a) {
            d.i_2 notificationRef = this.notificationRef;
            Context context = this.context;
            G.b0_2 stateValue = this.stateValue;
            d.i_2 soundRef = this.soundRef;
            d.i_2 vibrationRef = this.vibrationRef;
            AlertSettings settings = this.settings;
            T3.c_2 callback = this.callback;
            action = new StepAction(navController, stateValue, soundRef, vibrationRef, notificationRef, context, settings, callback, 1);
            composer.d0(action);
         }

         T3.a_2 onClick = (T3.a_2)action;
         composer.q(false);
         D.N0_2.b(onClick, null, false, null, null, null, null, null, null, ComposableSingletons2.composable6, composer, 805306368, 510);
      }

      return G3.p_2.a;
   }
}

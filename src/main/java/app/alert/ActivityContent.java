/*
 * Builds the content of a FirstAidActivity screen, with kind choosing the branch. Kind 0 shows the
 * scenario guide for the stored title. Any other kind wraps a new kind-0 instance in ScreenFrame,
 * so the frame and the guide inside it share one title and one activity.
 */
package app.alert;

import android.app.Activity;

import fr.ixnonex.ui.FirstAidActivity;

import app.alert2.CprGuideKt;

public final class ActivityContent implements T3.e_2 {
   public final int kind;
   public final String title;
   public final FirstAidActivity activity;

   public ActivityContent(String title, FirstAidActivity activity, int kind) {
      this.kind = kind;
      this.title = title;
      this.activity = activity;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         G.o_2 composer = (G.o_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
         } else {
            Activity activity = this.activity;
            // A missing "aed" extra reads as false, so aed is true only when the launching intent
            // sets it.
            boolean aed = activity.getIntent().getBooleanExtra("aed", false);
            composer.U(705265305);
            boolean changed = composer.f(activity);
            Object action = composer.L();
            // The kind-0 SwitchAction, which calls finish() on the activity, is rebuilt only when
            // composer.f reports a change or L() returns G.k_2.a. Otherwise the stored one is
            // reused.
            if(changed || action == G.k_2.a) {
               action = new SwitchAction(activity, 0);
               composer.d0(action);
            }

            T3.a_2 onClose = (T3.a_2)action;
            composer.q(false);
            CprGuideKt.ScenarioGuide(this.title, aed, onClose, composer, 0);
         }

         return G3.p_2.a;
      }
      default: {
         G.o_2 composer = (G.o_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
         } else {
            // The inner instance must be kind 0: any other kind would wrap again instead of
            // showing the guide.
            ScreenFrame.wrap(O.f_2.b(-580161316, new ActivityContent(this.title, this.activity, 0), composer), composer, 6);
         }

         return G3.p_2.a;
      }
      }
   }
}

/*
 * Performs one small action on a target chosen by kind. It finishes an activity, reads a float,
 * invokes a callback, returns the target as it is, reads the "deviceId" preference, or stops a
 * SirenService. The target must have the type its kind casts to, or invoke throws
 * ClassCastException.
 */
package app.alert;

import fr.ixnonex.App;
import fr.ixnonex.alert.SirenService;
import fr.ixnonex.ui.FirstAidActivity;

import java.util.Set;

import app.commune.AlertSettings;
import app.messaging.TopicSubscriber;

public final class SwitchAction implements functions.Callback {
   public final int kind;
   public final Object target;

   public SwitchAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      G3.p_2 unit = G3.p_2.a;
      Object target = this.target;
      switch(this.kind) {
      case 0:
         ((FirstAidActivity)target).finish();
         return unit;
      case 1:
         // The value from c() must be a Number; it comes back as a boxed float.
         return ((Number)((m.d_2)target).c()).floatValue();
      case 2:
         ((T3.a_2)target).a();
         return unit;
      case 3:
         return target;
      case 4:
         TopicSubscriber subscriber = App.topicSubscriber;
         return ((AlertSettings)target).prefs.getString("deviceId");
      default:
         Set running = SirenService.activeStates;
         SirenService service = (SirenService)target;
         service.stopSiren();
         service.stopIfIdle();
         return unit;
      }
   }
}

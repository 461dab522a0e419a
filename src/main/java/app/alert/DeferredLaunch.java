/*
 * Holds the inputs of one of four background tasks, with kind choosing which. Each constructor
 * fixes kind and stores its values in shared fields whose types vary by kind. invoke casts them
 * back, builds AedAlertTask, ApiRequestTask, ProcheLinkTask or SettingsUpdateTask, and passes it
 * with scope and the value 3 to d4.y_2.t. Kinds 1 and 2 first reset some state holders.
 */
package app.alert;

import android.content.Context;

import alert.AedDevice;
import app.alert2.CommuneScreens;
import app.commune.AlertSettings;
import app.commune.ApiConfig;
import app.commune.ProcheLink;

// Starts, in the given scope, the coroutine that matches this lambda's kind.
public final class DeferredLaunch implements functions.Callback {
   public final int kind;
   public final i4.e_2 scope;
   /**
    * A String for kinds 0 and 3, an ApiConfig for 1 and a ProcheLink for 2.
    */
   public final Object secondary;
   public final G.b0_2 stateB;
   /**
    * AlertSettings for kinds 0, 2 and 3; a T3.c_2 callback for kind 1.
    */
   public final Object primary;
   public final G.b0_2 stateC;
   public final G.b0_2 stateA;
   /**
    * AedDevice for kind 0, T3.a_2 for 1, G.f0_2 for 2 and Function0 for 3.
    */
   public final Object extra;
   public final Context context;

   public DeferredLaunch(i4.e_2 scope, G.b0_2 stateA, Context context, AlertSettings primary, ProcheLink secondary, G.b0_2 stateB, G.b0_2 stateC, G.f0_2 extra) {
      this.kind = 2;
      this.scope = scope;
      this.stateA = stateA;
      this.context = context;
      this.primary = primary;
      this.secondary = secondary;
      this.stateB = stateB;
      this.stateC = stateC;
      this.extra = extra;
   }

   public DeferredLaunch(ApiConfig secondary, i4.e_2 scope, G.b0_2 stateA, G.b0_2 stateB, Context context, T3.c_2 primary, T3.a_2 extra, G.b0_2 stateC) {
      this.kind = 1;
      this.secondary = secondary;
      this.scope = scope;
      this.stateA = stateA;
      this.stateB = stateB;
      this.context = context;
      this.primary = primary;
      this.extra = extra;
      this.stateC = stateC;
   }

   public DeferredLaunch(i4.e_2 scope, String secondary, AlertSettings primary, G.b0_2 stateA, G.b0_2 stateB, G.b0_2 stateC, AedDevice extra, Context context) {
      this.kind = 0;
      this.scope = scope;
      this.secondary = secondary;
      this.primary = primary;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.extra = extra;
      this.context = context;
   }

   public DeferredLaunch(i4.e_2 scope, AlertSettings primary, String secondary, Context context, kotlin.jvm.functions.Function0 extra, G.b0_2 stateA, G.b0_2 stateB, G.b0_2 stateC) {
      this.kind = 3;
      this.scope = scope;
      this.primary = primary;
      this.secondary = secondary;
      this.context = context;
      this.extra = extra;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         AedAlertTask task = new AedAlertTask((String)this.secondary, (AlertSettings)this.primary, this.stateA, this.stateB, this.stateC, (AedDevice)this.extra, this.context, null);
         d4.y_2.t(this.scope, null, null, task, 3);
         return G3.p_2.a;
      }
      case 1: {
         // Before the launch, stateA becomes true and stateB null, so the task starts from those
         // values; it then receives stateC, stateB and stateA in that order.
         CommuneScreens.setBooleanState(this.stateA, true);
         this.stateB.setValue(null);
         ApiRequestTask task = new ApiRequestTask(this.context, (ApiConfig)this.secondary, (T3.c_2)this.primary, (T3.a_2)this.extra, this.stateC, this.stateB, this.stateA, null);
         d4.y_2.t(this.scope, null, null, task, 3);
         return G3.p_2.a;
      }
      case 2: {
         // stateA is only cleared here and is not handed to the task, which gets stateB, stateC
         // and extra.
         this.stateA.setValue(null);
         ProcheLinkTask task = new ProcheLinkTask(this.context, (AlertSettings)this.primary, (ProcheLink)this.secondary, this.stateB, this.stateC, (G.f0_2)this.extra, null);
         d4.y_2.t(this.scope, null, null, task, 3);
         return G3.p_2.a;
      }
      default: {
         // Any kind other than 0, 1 and 2 lands here, though only the kind-3 constructor fills the
         // fields with the types these casts expect.
         SettingsUpdateTask task = new SettingsUpdateTask((AlertSettings)this.primary, (String)this.secondary, this.context, (kotlin.jvm.functions.Function0)this.extra, this.stateA, this.stateB, this.stateC, null);
         d4.y_2.t(this.scope, null, null, task, 3);
         return G3.p_2.a;
      }
      }
   }
}

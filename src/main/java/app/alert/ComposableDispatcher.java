/*
 * Captures the arguments of one screen call and replays it from f. Each of the three constructors
 * fixes kind and what subject, payload and extra hold. f casts them back and forwards them, with
 * the composer, to SettingsScreens.AlertTypeTile, CommuneScreens.quarterReferent or
 * RelativesScreensKt.RelativeActions.
 */
package app.alert;

import java.util.List;

import app.alert2.CommuneScreens;
import app.alert2.RelativesScreensKt;
import app.alert2.SettingsScreens;
import app.commune.ProcheLink;

public final class ComposableDispatcher implements T3.e_2 {
   /**
    * 2 for the ProcheLink constructor, 1 for the List one, 0 for the String one; payload and extra
    * are cast according to it, so it must match the constructor used.
    */
   public final int kind;
   public final int flags;
   public final Object subject;
   public final Object payload;
   public final T3.a_2 onAction;
   public final Object extra;

   public ComposableDispatcher(ProcheLink subject, T3.a_2 onAction, T3.a_2 payload, T3.a_2 extra, int flags) {
      this.kind = 2;
      this.subject = subject;
      this.onAction = onAction;
      this.payload = payload;
      this.extra = extra;
      this.flags = flags;
   }

   public ComposableDispatcher(List payload, String subject, T3.a_2 onAction, T3.c_2 extra, int flags) {
      this.kind = 1;
      this.payload = payload;
      this.subject = subject;
      this.onAction = onAction;
      this.extra = extra;
      this.flags = flags;
   }

   public ComposableDispatcher(String subject, f0.f_2 payload, S.o_2 extra, T3.a_2 onAction, int flags) {
      this.kind = 0;
      this.subject = subject;
      this.payload = payload;
      this.extra = extra;
      this.onAction = onAction;
      this.flags = flags;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      G.o_2 composer;
      int updatedFlags;
      G3.p_2 unit;
      switch(this.kind) {
      case 0:
         composer = (G.o_2)composerArg;
         ((Integer)changedArg).intValue();
         // changedArg is only unboxed and its value is ignored, though a non-Integer throws; the
         // low bit of flags is forced on before U, so flags 4 becomes 5 and 5 stays 5.
         updatedFlags = G.d_2.U(this.flags | 1);
         unit = G3.p_2.a;
         SettingsScreens.AlertTypeTile((String)this.subject, (androidx.compose.ui.graphics.vector.ImageVector)this.payload, (S.o_2)this.extra, this.onAction, composer, updatedFlags);
         break;
      case 1:
         composer = (G.o_2)composerArg;
         ((Integer)changedArg).getClass();
         updatedFlags = G.d_2.U(this.flags | 1);
         unit = G3.p_2.a;
         CommuneScreens.quarterReferent((List)this.payload, (String)this.subject, this.onAction, (T3.c_2)this.extra, composer, updatedFlags);
         break;
      default:
         composer = (G.o_2)composerArg;
         ((Integer)changedArg).intValue();
         updatedFlags = G.d_2.U(this.flags | 1);
         unit = G3.p_2.a;
         // payload and extra here are the two T3.a_2 values from the ProcheLink constructor,
         // passed after onAction.
         RelativesScreensKt.RelativeActions((ProcheLink)this.subject, this.onAction, (T3.a_2)this.payload, (T3.a_2)this.extra, composer, updatedFlags);
      }

      return unit;
   }
}

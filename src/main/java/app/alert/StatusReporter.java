/*
 * Sends one fixed status string, picked by kind, to reporter.h each time it is invoked, and
 * returns unit.
 */
package app.alert;

public final class StatusReporter implements functions.Callback {
   public final int kind;
   public final T3.c_2 reporter;

   public StatusReporter(int kind, T3.c_2 reporter) {
      this.kind = kind;
      this.reporter = reporter;
   }

   @Override
   public final Object invoke() {
      T3.c_2 target;
      String status;
      // Kinds 1 and 4 and any value outside 0 to 5 send "ready"; 2 sends "join", 3 "sound", 5
      // "privacy", and 0 sends null, so the reporter must accept null.
      switch(this.kind) {
      case 0:
         target = this.reporter;
         status = null;
         break;
      case 1:
         target = this.reporter;
         status = "ready";
         break;
      case 2:
         target = this.reporter;
         status = "join";
         break;
      case 3:
         target = this.reporter;
         status = "sound";
         break;
      case 4:
         target = this.reporter;
         status = "ready";
         break;
      case 5:
         target = this.reporter;
         status = "privacy";
         break;
      default:
         target = this.reporter;
         status = "ready";
      }

      target.h(status);
      return G3.p_2.a;
   }
}

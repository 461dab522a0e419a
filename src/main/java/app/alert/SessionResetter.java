/*
 * Resets four state holders and then starts a VerifyConnectionCoroutine in scope, passing it the
 * type and the two flags received in d.
 */
package app.alert;

import android.content.Context;

public final class SessionResetter implements T3.f_2 {
   public final Context context;
   public final i4.e_2 scope;
   public final G.b0_2 loadingFlag;
   public final G.b0_2 errorFlag;
   public final G.b0_2 successFlag;
   public final G.b0_2 resultState;
   public final T3.a_2 onFailure;
   public final T3.a_2 onSuccess;

   public SessionResetter(i4.e_2 scope, G.b0_2 loadingFlag, G.b0_2 errorFlag, G.b0_2 successFlag, G.b0_2 resultState, Context context, T3.a_2 onSuccess, T3.a_2 onFailure) {
      this.scope = scope;
      this.loadingFlag = loadingFlag;
      this.errorFlag = errorFlag;
      this.successFlag = successFlag;
      this.resultState = resultState;
      this.context = context;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   @Override
   public final Object d(Object typeArg, Object firstArg, Object secondArg) {
      // Both flags must be Booleans and typeArg a String; a failed cast throws before any state is
      // changed.
      boolean firstFlag = ((Boolean)firstArg).booleanValue();
      boolean secondFlag = ((Boolean)secondArg).booleanValue();
      String type = (String)typeArg;
      U3.i_2.e(type, "type");
      // loadingFlag and errorFlag become false, successFlag true and resultState null, all before
      // the launch; only resultState and successFlag are passed on to the coroutine, along with
      // onSuccess and onFailure.
      this.loadingFlag.setValue(Boolean.FALSE);
      this.errorFlag.setValue(Boolean.FALSE);
      this.successFlag.setValue(Boolean.TRUE);
      this.resultState.setValue(null);
      VerifyConnectionCoroutine task = new VerifyConnectionCoroutine(this.context, type, firstFlag, secondFlag, this.onSuccess, this.onFailure, this.resultState, this.successFlag, null);
      d4.y_2.t(this.scope, null, null, task, 3);
      return G3.p_2.a;
   }
}

/*
 * Holds the resumption state of TermsScreens.acceptTerms: labelBits, the last result and the saved
 * locals owner, token and pending. l saves the result and re-enters acceptTerms with itself as the
 * last argument.
 */
package app.alert;

import org.json.JSONException;

import app.alert2.TermsScreens;
import app.commune.AlertSettings;

public final class StateMachineContinuation extends M3.c_2 {
   public int labelBits;
   public Object result;
   public AlertSettings owner;
   public String token;
   public boolean pending;

   public StateMachineContinuation(K3.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object l(Object result) throws JSONException {
      this.result = result;
      // The sign bit marks that the call is being resumed.
      this.labelBits |= Integer.MIN_VALUE;
      return TermsScreens.acceptTerms(null, null, false, this);
   }
}

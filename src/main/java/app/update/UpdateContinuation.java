/*
 * Resume state for UpdateManager.installUpdate: L$0 to L$2, one of them a Lock, hold values across
 * suspension, and invokeSuspend marks the top bit of label and re-enters installUpdate with a null
 * first argument.
 */
package app.update;

import suspend.ContinuationImpl;

import sync.Lock;

public final class UpdateContinuation extends ContinuationImpl {
   public Object L$0;
   public Lock L$1;
   public Object L$2;
   public Object result;
   public int label;
   public final UpdateManager this$0;

   public UpdateContinuation(UpdateManager manager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.installUpdate(null, this);
   }
}

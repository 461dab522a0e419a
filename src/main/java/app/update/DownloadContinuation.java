/*
 * Stores the resume result for UpdateManager.fetchLatestVersion, sets the top bit of label, and
 * re-enters that method with itself as continuation and a null first argument.
 */
package app.update;

import suspend.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UpdateManager this$0;

   public DownloadContinuation(UpdateManager manager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchLatestVersion(null, this);
   }
}

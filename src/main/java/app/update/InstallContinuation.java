/*
 * On resume it records the result, sets the sign bit of label and calls doWork again with this
 * continuation, so doWork receives both the stored result and the marked label.
 */
package app.update;

import fr.ixnonex.update.Updater;

import suspend.ContinuationImpl;

/**
 * Holds the resume state for Updater.Worker.doWork.
 */
public final class InstallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final Updater.Worker this$0;

   public InstallContinuation(Updater.Worker worker, ContinuationImpl completion) {
      super(completion);
      this.this$0 = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.doWork(this);
   }
}

package app.commune;

import M3.ContinuationImpl;
import fr.ixnonex.data.MessagesMairie;

/**
 * Suspension state for MessagesMairie.Worker.doWork; savedWorker and savedText keep its locals
 * across a suspension.
 */
public final class MessagesMairieContinuation extends ContinuationImpl {
    public MessagesMairie.Worker savedWorker;
    public String savedText;
    public Object result;
    public int label;
    public final MessagesMairie.Worker worker;

    public MessagesMairieContinuation(MessagesMairie.Worker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        // doWork takes no argument besides this, so all resumed state travels in these fields.
        return this.worker.doWork(this);
    }
}

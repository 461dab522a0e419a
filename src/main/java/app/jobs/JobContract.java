/*
 * Declares what a job exposes: cancellation, suspending await, child iteration, result retrieval
 * and taking part in select clauses.
 */
package app.jobs;

import lambdas.SuspendLambda;

import select.SelectClause;

import java.util.concurrent.CancellationException;

public interface JobContract {

    void cancel(CancellationException cause);

    Object await(SuspendLambda continuation);

    ChildIterator iterator();

    Object result();

    Object select(SelectClause clause);
}

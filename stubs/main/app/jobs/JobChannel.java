// Stand-in for the channel side of a kotlinx producer coroutine under the name the code uses: await, iterate, read the result, select.
package app.jobs;

public interface JobChannel {
    Object await(lambdas.SuspendLambda continuation);

    ChildIterator iterator();

    Object result();

    Object select(select.SelectClause clause);
}

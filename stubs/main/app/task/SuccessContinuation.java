// Stand-in for Play services Tasks' SuccessContinuation: turns a successful result into the next task.
package app.task;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}

// Stand-in for a supplier of a task's result (Callable-like), used to complete a tasks.TaskSource.
package suppliers;

public interface ResultSupplier {
    Object call() throws Exception;
}

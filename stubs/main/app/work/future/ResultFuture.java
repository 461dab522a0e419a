// Stand-in name for WorkManager's SettableFuture (see futures.ResultFuture).
package app.work.future;

public class ResultFuture<V> extends futures.ResultFuture<V> {
}

// Stand-in name for WorkManager's AbstractFuture (see concurrent.FutureBase).
package futures;

public abstract class BaseFuture<V> extends concurrent.FutureBase<V> {
}

// Stand-in name for androidx.concurrent.futures.AbstractResolvableFuture (see concurrent.FutureBase).
package I1;

public abstract class i_2<V> extends concurrent.FutureBase<V> {
}

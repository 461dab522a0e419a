// Stand-in name for com.google.common.util.concurrent.ListenableFuture (served by com.google.guava:listenablefuture).
package listenable;

public interface ListenableResult<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}

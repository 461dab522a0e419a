// Stand-in for a future's waiter node (concurrent-futures AbstractResolvableFuture.Waiter).
package I1;

/** A thread parked in get() until the future completes. */
public final class h_2 {
    public volatile Thread thread;

    public h_2(Thread thread) {
        this.thread = thread;
    }
}

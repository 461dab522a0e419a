// Stand-in for Play services Tasks' executors holder (the code's name for it): the immediate executor.
package app.task;

public final class BoundsUtils {
    private BoundsUtils() {}

    public static final ImmediateExecutor immediateExecutor = new ImmediateExecutor();
}

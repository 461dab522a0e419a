// Stand-in for the holder of the registry launcher that a remembered launcher uses (activity-compose).
package d;

/** Holds the launcher registered for the current registry (a); launches through it. */
public final class a_2<I> {
    public f.g_2<I> a;

    public void launch(I input) {
        if (a == null) throw new IllegalStateException("Launcher has not been initialized");
        a.launch(input);
    }

    public void unregister() {
        if (a == null) throw new IllegalStateException("Launcher has not been initialized");
        a.unregister();
    }
}

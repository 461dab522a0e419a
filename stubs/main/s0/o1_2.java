// Stand-in for androidx.compose.ui.platform.WrappedComposition (Jetpack Compose, not served here): a name the code gives it.
package s0;

public class o1_2 {
    private final androidx.compose.runtime.Composition composition;

    public o1_2(androidx.compose.runtime.Composition composition) { this.composition = composition; }

    /** Disposes the composition. */
    public void c() { composition.dispose(); }
}

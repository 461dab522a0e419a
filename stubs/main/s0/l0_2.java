// Stand-in for a disposable holder of androidx.compose.ui.platform (Jetpack Compose, not served here): a name the code gives it.
package s0;

public class l0_2 {
    /** What to dispose (a disposable effect's result). */
    public final G.G_2 a;

    public l0_2(G.G_2 a) { this.a = a; }
}

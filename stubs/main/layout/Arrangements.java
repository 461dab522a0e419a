// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose, not served here): a name the code gives it.
package layout;

public final class Arrangements {
    private Arrangements() {}

    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical START = androidx.compose.foundation.layout.Arrangement.Start;

    /** Arrangement.spacedBy(space). */
    public static SpacedArrangement spacedBy(float space) { return new SpacedArrangement(space, true, null); }
}

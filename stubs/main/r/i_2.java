// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose, not served here): a name the code gives it.
package r;

public final class i_2 {
    private i_2() {}

    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical a = androidx.compose.foundation.layout.Arrangement.Start;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical c = androidx.compose.foundation.layout.Arrangement.Top;

    /** Arrangement.spacedBy(space). */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g(float space) { return androidx.compose.foundation.layout.Arrangement.spacedBy(space); }
}

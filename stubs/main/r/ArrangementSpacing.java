// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose, not served here): a name the code gives it.
package r;

public final class ArrangementSpacing {
    private ArrangementSpacing() {}

    /** Arrangement.spacedBy(space). */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) { return androidx.compose.foundation.layout.Arrangement.spacedBy(space); }
}

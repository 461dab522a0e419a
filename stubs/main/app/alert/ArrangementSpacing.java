// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose, not served here): a name the code gives it.
package app.alert;

public final class ArrangementSpacing {
    private ArrangementSpacing() {}

    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical Start = androidx.compose.foundation.layout.Arrangement.Start;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical Top = androidx.compose.foundation.layout.Arrangement.Top;

    /** Arrangement.spacedBy(space). */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) { return androidx.compose.foundation.layout.Arrangement.spacedBy(space); }
}

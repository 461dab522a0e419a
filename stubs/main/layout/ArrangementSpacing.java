// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose, not served here): a name the code gives it.
package layout;

/**
 * Extra names for Arrangement.Start (START, Start, start, standard) and Arrangement.Top (Top, top,
 * stacked); spaced gives the same result as spacedBy.
 */
public final class ArrangementSpacing {
    private ArrangementSpacing() {}

    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical START = androidx.compose.foundation.layout.Arrangement.Start;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical Start = androidx.compose.foundation.layout.Arrangement.Start;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical start = androidx.compose.foundation.layout.Arrangement.Start;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical standard = androidx.compose.foundation.layout.Arrangement.Start;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical Top = androidx.compose.foundation.layout.Arrangement.Top;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical top = androidx.compose.foundation.layout.Arrangement.Top;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical stacked = androidx.compose.foundation.layout.Arrangement.Top;

    /** Arrangement.spacedBy(space). */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) { return androidx.compose.foundation.layout.Arrangement.spacedBy(space); }

    /** Arrangement.spacedBy(space). */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaced(float space) { return androidx.compose.foundation.layout.Arrangement.spacedBy(space); }
}

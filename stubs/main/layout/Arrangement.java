// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose, not served here): a name the code gives it.
package layout;

public interface Arrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal, androidx.compose.foundation.layout.Arrangement.Vertical {
    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical top = androidx.compose.foundation.layout.Arrangement.Top;

    /** Arrangement.spacedBy(space). */
    static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) { return androidx.compose.foundation.layout.Arrangement.spacedBy(space); }
}

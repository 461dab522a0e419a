// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (Jetpack Compose, not served here): a name the code gives it.
package p0;

public interface n_2 {
    /** The size, packed as the library packs an IntSize (width high, height low). */
    long I();
}

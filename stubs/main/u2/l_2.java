// Stand-in for androidx.compose.material.icons (Phone) and androidx.compose.ui.layout.LayoutCoordinatesKt (Jetpack Compose, not served here): a name the code gives it.
package u2;

public final class l_2 {
    private l_2() {}

    /** Icons.Filled.Phone. */
    public static androidx.compose.ui.graphics.vector.ImageVector d() { return androidx.compose.material.icons.IconsKt.materialIcon("Filled.Phone"); }

    /** boundsInWindow(): the coordinates' box at the origin (the stand-in keeps no window offsets). */
    public static Y.d_2 b(p0.n_2 coordinates) {
        long size = coordinates.I();
        return new Y.d_2(0f, 0f, (float) (int) (size >> 32), (float) (int) size);
    }

    /** findRootCoordinates(): the stand-in knows only the coordinates it is given. */
    public static p0.n_2 c(p0.n_2 coordinates) { return coordinates; }
}

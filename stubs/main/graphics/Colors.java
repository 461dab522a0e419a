// Stand-in for androidx.compose.ui.graphics.Color.Companion (Jetpack Compose, not served here): a name the code gives it.
package graphics;

public final class Colors {
    private Colors() {}

    public static final long WHITE = (0xFFFFFFFFL & 0xffffffffL) << 32;
}

// Stand-in for androidx.compose.material3.TextKt.LocalTextStyle (Jetpack Compose, not served here): a name the code gives it.
package material;

public final class TextLocals {
    private TextLocals() {}

    public static final runtime.ProvidableLocal LocalTextStyle = (runtime.ProvidableLocal) androidx.compose.material3.ThemeKt.LocalTextStyle;
}

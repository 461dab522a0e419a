// Stand-in for androidx.compose.material3.ContentColorKt.LocalContentColor (Jetpack Compose, not served here): a name the code gives it.
package material;

public final class ContentColor {
    private ContentColor() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalContentColor = androidx.compose.material3.ThemeKt.LocalContentColor;
}

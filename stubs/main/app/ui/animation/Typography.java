// Stand-in for androidx.compose.material3.Typography (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public class Typography extends D.q1_2 {
    public androidx.compose.ui.text.TextStyle body, bodySmall, bodyStyle, captionStyle, heading, mainStyle, noteStyle, titleMedium;
}

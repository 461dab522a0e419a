// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (Jetpack Compose, not served here): a name the code gives it.
package shape;

public interface RoundedCornerShape extends androidx.compose.ui.graphics.Shape {}

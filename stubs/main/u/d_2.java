// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (Jetpack Compose, not served here): a name the code gives it.
package u;

public interface d_2 extends androidx.compose.ui.graphics.Shape {}

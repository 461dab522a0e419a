// Stand-in for androidx.compose.ui.graphics.Shape (Jetpack Compose, not served here): a name the code gives it.
package c2;

public interface g_2 extends androidx.compose.ui.graphics.Shape {}

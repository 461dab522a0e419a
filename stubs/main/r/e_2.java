// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (Jetpack Compose, not served here): a name the code gives it.
package r;

public interface e_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal, androidx.compose.foundation.layout.Arrangement.Vertical {}

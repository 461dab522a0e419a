// Stand-in for androidx.compose.foundation.text.KeyboardActionScope (Jetpack Compose, not served here): a name the code gives it.
package app.sync;

public interface KeyboardActionScope extends androidx.compose.foundation.text.KeyboardActionScope {}

// Stand-in for androidx.compose.ui.text.TextStyle (Jetpack Compose, not served here): a name the code gives it.
package app.text;

public interface TextStyleSpec {}

// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose, not served here): a name the code gives it.
package ui;

public interface BiasedAlignment extends LayoutAlignment {}

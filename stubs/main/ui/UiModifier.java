// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose, not served here): a name the code gives it.
package ui;

public interface UiModifier extends S.o_2, S.Modifier, app.alert.Modifier {}

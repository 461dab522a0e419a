// Stand-in for androidx.compose.ui.Modifier.Companion (Jetpack Compose, not served here): a name the code gives it.
package ui;

public interface BaseModifier extends androidx.compose.ui.AliasedModifier {
    androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
}

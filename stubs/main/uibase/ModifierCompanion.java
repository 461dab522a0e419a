// Stand-in for androidx.compose.ui.Modifier.Companion (Jetpack Compose, not served here): a name the code gives it.
package uibase;

public interface ModifierCompanion extends androidx.compose.ui.AliasedModifier {
    androidx.compose.ui.Modifier.Companion Instance = androidx.compose.ui.Modifier.Companion;
}

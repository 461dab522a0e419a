// Stand-in for androidx.compose.ui.Modifier.Companion (Jetpack Compose, not served here): a name the code gives it.
package modifier;

public interface EmptyModifier extends androidx.compose.ui.AliasedModifier {
    androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
}

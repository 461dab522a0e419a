// Stand-in for androidx.compose.ui.Modifier.Companion (Jetpack Compose, not served here): a name the code gives it.
package S;

public interface l_2 extends androidx.compose.ui.AliasedModifier {
    androidx.compose.ui.Modifier.Companion a = androidx.compose.ui.Modifier.Companion;
}

// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose, not served here): a name the code gives it.
package app.alert;

public interface Modifier extends androidx.compose.ui.Modifier {
    /** The empty modifier, as the code names it. */
    androidx.compose.ui.AliasedModifier Companion = androidx.compose.ui.Modifier.Companion;
}

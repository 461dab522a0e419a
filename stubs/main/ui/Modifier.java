// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose, not served here): a name the code gives it.
package ui;

public interface Modifier extends S.o_2 {
    /** The empty modifier, as the code names it. */
    androidx.compose.ui.AliasedModifier Companion = androidx.compose.ui.Modifier.Companion;
}

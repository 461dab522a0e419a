// Stand-in for androidx.compose.ui.text.TextStyle (Jetpack Compose, not served here): a name the code gives it.
package model;

public interface TextStyle {
    /** Fields set in other win over this style's. */
    androidx.compose.ui.text.TextStyle merge(TextStyle other);
}

// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (Jetpack Compose, not served here): a name the code gives it.
package l0;

public interface B {}

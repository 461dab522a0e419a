// Stand-in for androidx.compose.ui.layout.Placeable under the name the code uses.
package p0;

public interface t_2 {}

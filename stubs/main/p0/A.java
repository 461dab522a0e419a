// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under the name the code uses.
package p0;

public interface A {}

// Stand-in for androidx.compose.ui.layout.Measurable under the name the code uses.
package p0;

public interface B {}

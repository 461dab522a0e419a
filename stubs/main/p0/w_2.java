// Stand-in for androidx.compose.ui.layout.MeasureScope under the name the code uses (its layout direction: 0 left to
// right, 1 right to left).
package p0;

public interface w_2 {
    int getLayoutDirection();
}

// Stand-in for androidx.compose.foundation.ScrollingLayoutElement (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.foundation;

public final class e_2 extends ScrollingLayoutElement {
    /** ScrollingLayoutElement(state, reverseScrolling, flingBehavior, isVertical). */
    public e_2(Object state, boolean reverseScrolling, Object flingBehavior, boolean isVertical) {
        super((ScrollState) state, reverseScrolling, isVertical);
    }
}

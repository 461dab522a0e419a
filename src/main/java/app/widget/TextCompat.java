/*
 * Static helpers that call Android text and input-method APIs directly: creating a grapheme
 * cluster segment finder, casting to SegmentFinder, and adding visible line bounds to a cursor
 * anchor builder.
 */
package app.widget;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextCompat {
    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder toSegmentFinder(Object finder) {
        // This is an unchecked cast, and any object that is not a SegmentFinder raises
        // ClassCastException.
        return (SegmentFinder) finder;
    }

    public static void noop() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}

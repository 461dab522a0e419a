// Stand-in for androidx.compose.runtime.collection.MutableVector (Jetpack Compose, not served here): a name the code gives it.
package vector;

public class NodeStack {
    private final java.util.ArrayList<Object> items;
    /** The number of items. */
    public int size;

    public NodeStack(Object[] initial) { items = new java.util.ArrayList<>(initial.length); }

    public void addAll(int index, java.util.List<?> more) {
        items.addAll(index, more);
        size = items.size();
    }

    public boolean isNotEmpty() { return size > 0; }

    public Object removeAt(int index) {
        Object o = items.remove(index);
        size = items.size();
        return o;
    }
}

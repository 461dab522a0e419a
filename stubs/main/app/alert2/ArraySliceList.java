// Stand-in for the read-only value/key list view of a pair-array map (key at even, value at odd index) under the name the code uses: offset 0 lists the keys, 1 the values.
package app.alert2;

public final class ArraySliceList extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    private final int offset;
    private final Object[] pairs;

    public ArraySliceList(int offset, Object[] pairs) {
        this.offset = offset;
        this.pairs = pairs;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size()) throw new IndexOutOfBoundsException(String.valueOf(index));
        return pairs[2 * index + offset];
    }

    @Override
    public int size() {
        return pairs.length / 2;
    }
}

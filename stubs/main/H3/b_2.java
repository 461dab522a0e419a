// Stand-in for kotlin.jvm.internal.ArrayIterator (internal) under the name the code uses: iterates an array in order.
package H3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class b_2 implements Iterator<Object> {
    private final Object[] array;
    private int index;

    public b_2(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}

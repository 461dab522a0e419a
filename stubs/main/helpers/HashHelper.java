// Stand-in for the encoder-descriptor builders R8 outlined (a property descriptor per type, nested with an index, then registered) under the name the code uses; concat is an outlined string template.
package helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HashHelper {
    private HashHelper() {}

    /** Every registered descriptor, in registration order. */
    public static final List<Object> registered = Collections.synchronizedList(new ArrayList<>());

    /** A descriptor of the type carrying the given value. */
    public static Object entry(Class<?> type, Object value) {
        return new G3.i_2(type, value);
    }

    public static Object keyed(Class<?> type, Object value) {
        return entry(type, value);
    }

    /** The descriptor at the given position. */
    public static Object nested(Object descriptor, int index) {
        return new G3.i_2(descriptor, index);
    }

    public static Object ordered(Object descriptor, int index) {
        return nested(descriptor, index);
    }

    public static void register(Object descriptor) {
        registered.add(descriptor);
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}

// Stand-in for Firebase encoders' field-descriptor building steps (and a string join): f pairs an annotation
// type with a property, g tags a built part with a field number, j finishes a descriptor.
package n;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class Y_2 {
    private Y_2() {}

    /** A property map: annotation type -> property. */
    public static Map<Class<?>, Object> f(Class<?> annotationType, Object property) {
        return Collections.singletonMap(annotationType, property);
    }

    /** The part tagged with a field number. */
    public static Map.Entry<Integer, Object> g(Object part, int tag) {
        return new AbstractMap.SimpleImmutableEntry<>(tag, part);
    }

    /** The finished (immutable) descriptor. */
    public static Object j(Object descriptor) {
        return descriptor;
    }

    public static String e(String a, Object b) {
        return a + b;
    }
}

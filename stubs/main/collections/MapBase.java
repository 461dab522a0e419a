// Stand-in for kotlin.collections.AbstractMap under the name the code uses: extends it.
package collections;

public abstract class MapBase extends kotlin.collections.AbstractMap<Object, Object> {
}

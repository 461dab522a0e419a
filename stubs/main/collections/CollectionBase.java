// Stand-in for kotlin.collections.AbstractCollection under the name the code uses: extends it.
package collections;

public abstract class CollectionBase extends kotlin.collections.AbstractCollection<Object> {
}

// Stand-in for kotlin.Function under the name the code uses: extends it.
package G3;

public interface c_2 extends kotlin.Function<Object> {
}

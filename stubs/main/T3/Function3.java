// Stand-in for kotlin.jvm.functions.Function3 under the name the code uses: extends it.
package T3;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

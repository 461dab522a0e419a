// Stand-in for kotlin.jvm.functions.Function3 under the name the code uses: extends it.
package functions;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

// Stand-in for kotlin.jvm.functions.Function2 under the name the code uses: extends it.
package functions;

public interface ActionFn2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

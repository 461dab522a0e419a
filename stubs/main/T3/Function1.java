// Stand-in for kotlin.jvm.functions.Function1 under the name the code uses: extends it.
package T3;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}

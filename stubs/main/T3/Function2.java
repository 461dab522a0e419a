// Stand-in for kotlin.jvm.functions.Function2 under the name the code uses: extends it.
package T3;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

// Stand-in for kotlin.jvm.functions.Function0 under the name the code uses: extends it.
package T3;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}

// Stand-in for kotlin.reflect.KProperty0 under the name the code uses: extends it.
package reflect;

public interface KProperty0 extends kotlin.reflect.KProperty0<Object>, KCallable {
}

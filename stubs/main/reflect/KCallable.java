// Stand-in for kotlin.reflect.KCallable under the name the code uses: extends it.
package reflect;

public interface KCallable extends kotlin.reflect.KCallable<Object> {
}

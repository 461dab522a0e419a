// Stand-in for kotlin.Function under the name the code uses: extends it.
package base;

public interface FunctionBase extends kotlin.Function<Object> {
}

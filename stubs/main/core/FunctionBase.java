// Stand-in for kotlin.Function under the name the code uses: extends it.
package core;

public interface FunctionBase extends kotlin.Function<Object> {
}

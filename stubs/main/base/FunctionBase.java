// Stand-in for kotlin.Function under the name the code uses: extends it (every FunctionN name of the code extends this one).
package base;

public interface FunctionBase extends kotlin.Function {
}

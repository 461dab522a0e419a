// Stand-in for kotlin.Function under the name the code uses: extends it (every FunctionN name of the code extends this one).
package G3;

public interface c_2 extends kotlin.Function {
}

// Stand-in for kotlin.jvm.functions.Function3 under the name the code uses: extends it.
package T3;

public interface Function3 extends kotlin.jvm.functions.Function3, base.FunctionBase, core.FunctionBase, G3.c_2 {
}

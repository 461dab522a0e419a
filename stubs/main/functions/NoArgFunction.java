// Stand-in for kotlin.jvm.functions.Function0 under the name the code uses: extends it.
package functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}

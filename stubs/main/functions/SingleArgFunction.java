// Stand-in for kotlin.jvm.functions.Function1 under the name the code uses: extends it.
package functions;

public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}

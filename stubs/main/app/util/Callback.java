// Stand-in for kotlin.jvm.functions.Function0 under the name the code uses: extends it.
package app.util;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}

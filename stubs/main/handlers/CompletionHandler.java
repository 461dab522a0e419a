// Stand-in for kotlinx.coroutines.CompletionHandler ((Throwable?) -> Unit) under the name the code uses: extends kotlin.jvm.functions.Function1.
package handlers;

public interface CompletionHandler extends kotlin.jvm.functions.Function1 {
}

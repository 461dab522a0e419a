// Stand-in for kotlin.jvm.functions.Function5 under the name the code uses, typed as its implementer (PinTextField) declares it.
package functions;

public interface TextFieldFunction extends kotlin.jvm.functions.Function5<String, String, ActionFn1, runtime.Composer, Integer, Object> {
}

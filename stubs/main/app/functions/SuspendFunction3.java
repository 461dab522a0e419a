// Stand-in for kotlin.jvm.functions.Function2 under the name the code uses (its implementers take two arguments): extends it.
package app.functions;

public interface SuspendFunction3 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

// Stand-in for kotlin.jvm.internal.Reflection under the name the code uses: its factory is the stdlib's plain one.
package jvm;

public final class Reflection {
    private Reflection() {}

    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
}

// Stand-in for kotlin.collections.ArraysKt.joinToString(bytes, "") as R8 outlined it under the name the code uses: calls the real one.
package collections;

public final class ArrayText {
    private ArrayText() {}

    public static String join(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}

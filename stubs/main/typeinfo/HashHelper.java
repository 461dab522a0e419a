// Stand-in for the encoder-descriptor builders R8 outlined under the name the code uses: hands on to helpers.HashHelper.
package typeinfo;

public final class HashHelper {
    private HashHelper() {}

    public static Object wrap(Class<?> type, Object value) {
        return helpers.HashHelper.entry(type, value);
    }

    public static Object withIndex(Object descriptor, int index) {
        return helpers.HashHelper.nested(descriptor, index);
    }

    public static void resolve(Object descriptor) {
        helpers.HashHelper.register(descriptor);
    }
}

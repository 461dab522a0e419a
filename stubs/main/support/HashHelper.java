// Stand-in for the encoder-descriptor builders R8 outlined under the name the code uses: hands on to helpers.HashHelper; buildMessage is an outlined string template.
package support;

public final class HashHelper {
    private HashHelper() {}

    public static Object attach(Class<?> type, Object value) {
        return helpers.HashHelper.entry(type, value);
    }

    public static Object wrap(Object descriptor, int index) {
        return helpers.HashHelper.nested(descriptor, index);
    }

    public static void install(Object descriptor) {
        helpers.HashHelper.register(descriptor);
    }

    /** prefix + first + middle + second */
    public static String buildMessage(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}

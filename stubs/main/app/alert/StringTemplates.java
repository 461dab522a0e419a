// Stand-in for string templates R8 outlined (builder + parts) under the name the code uses.
package app.alert;

public final class StringTemplates {
    private StringTemplates() {}

    /** The builder's text after appending first and second. */
    public static String appendStrings(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The builder's text after appending first and second. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + number + suffix */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}

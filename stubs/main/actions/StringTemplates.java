// Stand-in for Kotlin's outlined null-parameter check under the name the code uses: a zero flag throws the NullPointerException Kotlin throws for a null non-null parameter.
package actions;

public final class StringTemplates {
    private StringTemplates() {}

    public static void throwParamNull(String parameterName, int present) {
        if (present == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, parameterName);
        }
    }
}

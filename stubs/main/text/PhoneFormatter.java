// Stand-in for kotlin.text.Regex under the name the code uses: extends c4.g_2.
package text;

public class PhoneFormatter extends c4.g_2 {
    public PhoneFormatter(String pattern) {
        super(pattern);
    }
}

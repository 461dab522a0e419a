// Stand-in for okhttp3.CertificatePinner.Pin under the name the code uses, made from one entry "HOST-PATTERN PIN" (a bare pin names no host, so it pins nothing).
package n4;

public final class d_2 {
    public final String pattern;
    public final String pin;

    public d_2(String entry) {
        int space = entry.indexOf(' ');
        this.pattern = space > 0 ? entry.substring(0, space) : null;
        this.pin = space > 0 ? entry.substring(space + 1).trim() : entry;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && java.util.Objects.equals(pattern, ((d_2) other).pattern) && pin.equals(((d_2) other).pin);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(pattern, pin);
    }

    @Override
    public String toString() {
        return pattern == null ? pin : pattern + " " + pin;
    }
}

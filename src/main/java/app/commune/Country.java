/*
 * A value type that pairs a country's display label with its dialling code, and compares and
 * hashes on both fields.
 */
package app.commune;

/** A country: its label and its dialling code. */
public final class Country {
    public final String label;
    public final String code;

    public Country(String label, String code) {
        this.label = label;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Country)) return false;
        Country country = (Country) other;
        return java.util.Objects.equals(this.label, country.label)
            && java.util.Objects.equals(this.code, country.code);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, though equals accepts nulls. For example, label
        // "Suisse" and code "+41" hash as the label's hash times 31 plus the code's hash.
        return (this.label.hashCode() * 31) + this.code.hashCode();
    }

    @Override
    public String toString() {
        return "Country(label=" + label + ", code=" + code + ")";
    }
}

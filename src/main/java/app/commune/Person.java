/*
 * A value type for a person: a required name with an optional phone and email, compared on all
 * three.
 */
package app.commune;

/** A person: a name and an optional phone and email. */
public final class Person {

    public final String name;
    public final String phone;
    public final String email;

    public Person(String name, String phone, String email) {
        this.name = name;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Person)) return false;
        Person person = (Person) other;
        return java.util.Objects.equals(this.name, person.name)
            && java.util.Objects.equals(this.phone, person.phone)
            && java.util.Objects.equals(this.email, person.email);
    }

    @Override
    public int hashCode() {
        // The name must be non-null, and a null phone or email adds 0. For example, name "A" with
        // no phone or email gives (65 × 31 + 0) × 31 + 0 = 62465.
        int hash = ((this.name.hashCode() * 31) + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
        return hash + (this.email != null ? this.email.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Person(name=" + name + ", phone=" + phone + ", email=" + email + ")";
    }
}

package app.commune;

/** A contact: a name, a phone, and an optional separate phone for text messages. */
public final class Contact {

    public final String name;
    public final String phone;
    public final String smsPhone;

    public Contact(String name, String phone, String smsPhone) {
        this.name = name;
        this.phone = phone;
        this.smsPhone = smsPhone;
    }

    /** A copy with the given SMS phone; the phone is kept when bit 2 of the mask is set. */
    public static Contact copy(Contact contact, String phone, String smsPhone, int mask) {
        String name = contact.name;
        // Only the bit of value 2 is read; without it the phone argument is used as given, null
        // included. smsPhone always comes from the argument.
        if ((mask & 2) != 0) {
            phone = contact.phone;
        }
        return new Contact(name, phone, smsPhone);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Contact)) return false;
        Contact contact = (Contact) other;
        return java.util.Objects.equals(this.name, contact.name)
            && java.util.Objects.equals(this.phone, contact.phone)
            && java.util.Objects.equals(this.smsPhone, contact.smsPhone);
    }

    @Override
    public int hashCode() {
        // name and phone must be non-null here; only smsPhone may be null.
        return (((this.name.hashCode() * 31) + this.phone.hashCode()) * 31)
            + (this.smsPhone != null ? this.smsPhone.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Contact(name=" + name + ", phone=" + phone + ", smsPhone=" + smsPhone + ")";
    }
}

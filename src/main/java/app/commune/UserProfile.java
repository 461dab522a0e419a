/*
 * Immutable value holding a user's profile: coordinator flag, quartier, phone, email and
 * partnerUntil. Equality, hashing and the text form are all derived from those five fields, so two
 * profiles with the same values are interchangeable as map keys or when checked for changes.
 */
package app.commune;

import app.alert.ComposeUtils;

import checks.Intrinsics;

public final class UserProfile {
    public final boolean coordinator;
    public final String quartier;
    public final String phone;
    public final String email;
    public final String partnerUntil;

    public UserProfile(boolean coordinator, String quartier, String phone, String email, String partnerUntil) {
        this.coordinator = coordinator;
        this.quartier = quartier;
        this.phone = phone;
        this.email = email;
        this.partnerUntil = partnerUntil;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile otherProfile = (UserProfile) obj;
        boolean otherCoordinator = otherProfile.coordinator;
        // Fields are compared in declaration order; each string field matches when both sides are
        // null or equal.
        if (this.coordinator != otherCoordinator) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quartier, otherProfile.quartier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, otherProfile.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, otherProfile.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerUntil, otherProfile.partnerUntil)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The usual 31-multiplier fold over the same fields equals checks, with null strings
        // counting as 0, so equal profiles always hash alike.
        int result = Boolean.hashCode(coordinator);
        int res = result * 31;
        String quartier = this.quartier;
        int res2 = (res + (quartier == null ? 0 : quartier.hashCode())) * 31;
        String phone = this.phone;
        int res3 = (res2 + (phone == null ? 0 : phone.hashCode())) * 31;
        String email = this.email;
        int res4 = (res3 + (email == null ? 0 : email.hashCode())) * 31;
        String partnerUntil = this.partnerUntil;
        return res4 + (partnerUntil == null ? 0 : partnerUntil.hashCode());
    }

    public String toString() {
        // The text form is labelled "Me" rather than with the class name.
        StringBuilder sb = new StringBuilder("Me(coordinator=").append(coordinator).append(", quartier=").append(quartier).append(", phone=").append(phone).append(", email=").append(email).append(", partnerUntil=");
        return ComposeUtils.appendStrings(sb, partnerUntil, ")");
    }
}

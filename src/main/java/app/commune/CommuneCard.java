/*
 * Immutable snapshot that pairs a CommuneRef with a member count, three boolean flags, a TownHall,
 * a Mail, a coordinator Person, a quartiers list and a UserProfile. equals and hashCode both walk
 * all ten fields in declaration order, so two cards count as the same map key only when every
 * field matches. Every reference field may be null except quartiers, whose methods both of them
 * call directly.
 */
package app.commune;

import C3.StringTemplates;
import U3.Intrinsics;

import java.util.List;

public final class CommuneCard {
    public final CommuneRef commune;
    public final Integer members;
    public final boolean membersFew;
    public final boolean offerSms;
    public final boolean offerCall;
    public final TownHall mairie;
    public final Mail mail;
    public final Person coordinator;
    /**
     * Declared as Object but filled from the List constructor parameter. equals and hashCode call
     * its methods without a null check, so it must be non-null.
     */
    public final Object quartiers;
    public final UserProfile me;

    public CommuneCard(CommuneRef commune, Integer members, boolean membersFew, boolean offerSms, boolean offerCall, TownHall mairie, Mail mail, Person coordinator, List quartiers, UserProfile me) {
        this.commune = commune;
        this.members = members;
        this.membersFew = membersFew;
        this.offerSms = offerSms;
        this.offerCall = offerCall;
        this.mairie = mairie;
        this.mail = mail;
        this.coordinator = coordinator;
        this.quartiers = quartiers;
        this.me = me;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. The three
     * booleans are compared with != and the references through Intrinsics.areEqual, except
     * quartiers, which uses its own equals.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CommuneCard)) {
            return false;
        } else {
            CommuneCard other = (CommuneCard)object;
            CommuneRef ownCommune = this.commune;
            CommuneRef otherCommune = other.commune;
            if (!Intrinsics.areEqual(ownCommune, otherCommune)) {
                return false;
            } else if (!Intrinsics.areEqual(this.members, other.members)) {
                return false;
            } else if (this.membersFew != other.membersFew) {
                return false;
            } else if (this.offerSms != other.offerSms) {
                return false;
            } else if (this.offerCall != other.offerCall) {
                return false;
            } else if (!Intrinsics.areEqual(this.mairie, other.mairie)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mail, other.mail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coordinator, other.coordinator)) {
                return false;
            } else if (!this.quartiers.equals(other.quartiers)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.me, other.me);
            }
        }
    }

    /**
     * Builds the hash by repeated add-then-multiply-by-31 steps, counting each null reference as
     * 0. Example: if every nullable field is null, only the three flag mixes and
     * quartiers.hashCode() add non-zero terms.
     */
    public final int hashCode() {
        CommuneRef commune = this.commune;
        int result = (commune == null ? 0 : commune.hashCode()) * 31;
        Integer members = this.members;
        // Starts from (communeHash*31 + membersHash)*31, then folds in membersFew, offerSms and
        // offerCall in that order through hashBooleanMix.
        int flagsHash = StringTemplates.hashBooleanMix(StringTemplates.hashBooleanMix(StringTemplates.hashBooleanMix((result + (members == null ? 0 : members.hashCode())) * 31, 31, this.membersFew), 31, this.offerSms), 31, this.offerCall);
        TownHall mairie = this.mairie;
        result = (flagsHash + (mairie == null ? 0 : mairie.hashCode())) * 31;
        Mail mail = this.mail;
        result = (result + (mail == null ? 0 : mail.hashCode())) * 31;
        Person coordinator = this.coordinator;
        result = (result + (coordinator == null ? 0 : coordinator.hashCode())) * 31;
        result = (this.quartiers.hashCode() + result) * 31;
        UserProfile me = this.me;
        // me is added last with no trailing *31, which matches the usual 31-multiplier shape.
        return result + (me != null ? me.hashCode() : 0);
    }

    public final String toString() {
        return "CommuneCard(commune=" + this.commune + ", members=" + this.members + ", membersFew=" + this.membersFew + ", offerSms=" + this.offerSms + ", offerCall=" + this.offerCall + ", mairie=" + this.mairie + ", mail=" + this.mail + ", coordinator=" + this.coordinator + ", quartiers=" + this.quartiers + ", me=" + this.me + ")";
    }
}

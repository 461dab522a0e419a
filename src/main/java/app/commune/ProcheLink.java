package app.commune;

import kotlin.jvm.internal.Intrinsics;

/** A link with a proche: its status, and the phone, check code and device when known. */
public final class ProcheLink {
    public final String id;
    public final String name;
    /**
     * isPending compares exactly with "pending": case matters, and a null status is not pending.
     */
    public final String status;
    public final String since;
    public final String phone;
    /**
     * Boxed, so an absent code is null rather than zero.
     */
    public final Integer checkCode;
    public final String device;
    /** How the proche's phone answers ("ok", "off", "stale", "checking", "iphone"); null while pending. */
    public final String health;

    public ProcheLink(String id, String name, String status, String since, String phone, Integer checkCode, String device, String health) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.since = since;
        this.phone = phone;
        this.checkCode = checkCode;
        this.device = device;
        this.health = health;
    }

    /** Whether the link is still pending. */
    public final boolean isPending() { return Intrinsics.areEqual(this.status, "pending"); }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcheLink)) return false;
        ProcheLink link = (ProcheLink) other;
        // All eight fields compared, so the same id with a new status is a different link.
        return java.util.Objects.equals(this.id, link.id)
            && java.util.Objects.equals(this.name, link.name)
            && java.util.Objects.equals(this.status, link.status)
            && java.util.Objects.equals(this.since, link.since)
            && java.util.Objects.equals(this.phone, link.phone)
            && java.util.Objects.equals(this.checkCode, link.checkCode)
            && java.util.Objects.equals(this.device, link.device)
            && java.util.Objects.equals(this.health, link.health);
    }

    @Override
    public int hashCode() {
        // id, name and status must be non-null here; the other five may be null.
        int result = (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.status.hashCode();
        int hashCode = (result * 31) + (this.since != null ? this.since.hashCode() : 0);
        hashCode = (((hashCode * 31) + (this.phone != null ? this.phone.hashCode() : 0)) * 31)
            + (this.checkCode != null ? this.checkCode.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.device != null ? this.device.hashCode() : 0);
        return (hashCode * 31) + (this.health != null ? this.health.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProcheLink(id=" + this.id + ", name=" + this.name + ", status=" + this.status
            + ", since=" + this.since + ", phone=" + this.phone + ", checkCode=" + this.checkCode
            + ", device=" + this.device + ", health=" + this.health + ")";
    }
}

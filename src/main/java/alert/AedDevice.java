/*
 * Immutable record of one defibrillator near an alert: its coordinates, distance, address parts,
 * optional indoor/outdoor and access flags, and opening hours. describe() and getFullAddress()
 * turn these fields into French display text. equals, hashCode and toString all cover the same
 * nine fields in the same order, so two devices built from identical JSON compare equal and hash
 * alike.
 */
package alert;

import text.StringUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import checks.Intrinsics;
import support.RememberFactory;

public final class AedDevice {
    public final double latitude;
    public final double longitude;
    /**
     * AlertParser fills this from optInt("distanceM"), so a device whose JSON lacks the key
     * carries 0 here rather than failing.
     */
    public final int distanceM;
    public final String address;
    public final String city;
    public final String placeInfo;
    /**
     * outdoor and freeAccess are tri-state: AlertParser stores null when the JSON key is missing
     * or null, and describe() then gives no label for that flag.
     */
    public final Boolean outdoor;
    public final Boolean freeAccess;
    public final String hours;

    public AedDevice(double latitude, double longitude, int distanceM, String address, String city, String placeInfo, Boolean outdoor, Boolean freeAccess, String hours) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.distanceM = distanceM;
        this.address = address;
        this.city = city;
        this.placeInfo = placeInfo;
        this.outdoor = outdoor;
        this.freeAccess = freeAccess;
        this.hours = hours;
    }

    /**
     * Joins placeInfo, an indoor/outdoor label, an access label and hours with " · ". For example,
     * placeInfo "Hall", outdoor true, freeAccess false and hours "24h/24" give "Hall · extérieur ·
     * accès restreint · 24h/24".
     */
    public final String describe() {
        String str;
        Boolean bool = this.outdoor;
        // Starting at null keeps the access entry null when freeAccess is unknown, matching how
        // str is set for outdoor.
        String str2 = null;
        if (bool != null) {
            str = bool.booleanValue() ? "ext\u00e9rieur" : "int\u00e9rieur";
        } else {
            str = null;
        }
        Boolean bool2 = this.freeAccess;
        if (bool2 != null) {
            str2 = bool2.booleanValue() ? "acc\u00e8s libre" : "acc\u00e8s restreint";
        }
        return CollectionUtils2.join(CollectionUtils.asList(new String[]{this.placeInfo, str, str2, this.hours}), " \u00b7 ", null, null, null, 62);
    }

    public final int getDistanceM() {
        return this.distanceM;
    }

    /**
     * Joins address and city with ", " and uses the fixed French placeholder only when the joined
     * text is blank.
     */
    public final String getFullAddress() {
        String addr = CollectionUtils2.join(CollectionUtils.asList(new String[]{this.address, this.city}), ", ", null, null, null, 62);
        return StringUtils.isBlank(addr) ? "Adresse non renseign\u00e9e" : addr;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * stays consistent with Double.hashCode below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AedDevice)) {
            return false;
        }
        AedDevice that = (AedDevice) other;
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        if (this.distanceM != that.distanceM) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, that.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeInfo, that.placeInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outdoor, that.outdoor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freeAccess, that.freeAccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, that.hours)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31; a null string or Boolean adds
        // 0, so a null field and an empty-hash field hash alike.
        int hash = Double.hashCode(this.latitude) * 31;
        hash = (Double.hashCode(this.longitude) + hash) * 31;
        hash = RememberFactory.combine(this.distanceM, hash, 31);
        hash = (hash + (this.address == null ? 0 : this.address.hashCode())) * 31;
        hash = (hash + (this.city == null ? 0 : this.city.hashCode())) * 31;
        hash = (hash + (this.placeInfo == null ? 0 : this.placeInfo.hashCode())) * 31;
        hash = (hash + (this.outdoor == null ? 0 : this.outdoor.hashCode())) * 31;
        hash = (hash + (this.freeAccess == null ? 0 : this.freeAccess.hashCode())) * 31;
        return hash + (this.hours != null ? this.hours.hashCode() : 0);
    }

    @Override
    public final String toString() {
        double j = this.latitude;
        double j2 = this.longitude;
        int i = this.distanceM;
        String str = this.address;
        String str2 = this.city;
        String str3 = this.placeInfo;
        Boolean bool = this.outdoor;
        Boolean bool2 = this.freeAccess;
        String str4 = this.hours;
        // The text starts with "Aed(" and labels the coordinates "lat" and "lon", not the field
        // names, so log searches must use those labels.
        return "Aed(lat=" + j + ", lon=" + j2 + ", distanceM=" + i + ", address=" + str + ", city=" + str2 + ", placeInfo=" + str3 + ", outdoor=" + bool + ", freeAccess=" + bool2 + ", hours=" + str4 + ")";
    }
}

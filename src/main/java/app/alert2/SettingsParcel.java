/*
 * Holds six ints, a flag and a string, and writes them into an Android Parcel as one header-framed
 * record. Each field is written under its own numbered id, from 1 to 8. The outer header opened by
 * beginHeader must be closed by finishHeader with the position it returned. ParcelCreator(2)
 * rebuilds the object.
 */
package app.alert2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcel extends g2.a_2 {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreator(2);
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final int fifthValue;
    public final int sixthValue;
    public final boolean enabled;
    public final String label;

    public SettingsParcel(int i, int i2, int i3, int i4, int i5, int i6, boolean z, String str) {
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.fourthValue = i4;
        this.fifthValue = i5;
        this.sixthValue = i6;
        this.enabled = z;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the outer record; the returned position is needed to close it.
        int beginHeader = SettingsTarget.beginHeader(parcel, 20293);
        // Each int field gets a header with its id and a size of 4 bytes before the value.
        SettingsTarget.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstValue);
        SettingsTarget.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondValue);
        SettingsTarget.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.thirdValue);
        SettingsTarget.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.fourthValue);
        SettingsTarget.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fifthValue);
        SettingsTarget.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.sixthValue);
        SettingsTarget.writeHeader(parcel, 7, 4);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        SettingsTarget.writeString(parcel, 8, this.label);
        SettingsTarget.finishHeader(parcel, beginHeader);
    }
}

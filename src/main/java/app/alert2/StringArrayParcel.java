/*
 * A Parcelable pair of a version int and an optional string array, rebuilt by ParcelCreator(0).
 */
package app.alert2;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcel extends g2.a_2 {
    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new ParcelCreator(0);
    public final int version;
    public final String[] names;

    public StringArrayParcel(int i, String[] strArr) {
        this.version = i;
        this.names = strArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SettingsTarget.beginHeader(parcel, 20293);
        SettingsTarget.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        String[] strArr = this.names;
        // A null array writes no field 2 at all, so a reader must treat it as absent; a non-null
        // array is framed in its own header with id 2.
        if (strArr != null) {
            int beginHeader2 = SettingsTarget.beginHeader(parcel, 2);
            parcel.writeStringArray(strArr);
            SettingsTarget.finishHeader(parcel, beginHeader2);
        }
        SettingsTarget.finishHeader(parcel, beginHeader);
    }
}

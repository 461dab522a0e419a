// Stand-in for Play services' AbstractSafeParcelable: a Parcelable written field by field (see SettingsTarget).
package g2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

// Stand-in for Play services' SafeParcelable creators: reads back what SettingsTarget wrote, field by field,
// into the parcelable's constructor (kind 0: StringArrayParcel, kind 2: SettingsParcel).
package app.alert2;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private Class<?> target() {
        try {
            return Class.forName(kind == 0 ? "app.alert2.StringArrayParcel" : "app.alert2.SettingsParcel");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        Constructor<?> ctor = target().getConstructors()[0];
        Class<?>[] types = ctor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) args[i] = 0;
            if (types[i] == boolean.class) args[i] = false;
        }
        int outer = parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        // A bad object header throws IllegalArgumentException here, where Play services'
        // SafeParcelReader throws its ParseException, a RuntimeException, instead.
        if ((outer & 0xFFFF) != 20293) throw new IllegalArgumentException("not a safe parcel");
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int size = (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
            int next = parcel.dataPosition() + size;
            Class<?> type = id - 1 < types.length ? types[id - 1] : null;
            if (type == int.class) args[id - 1] = parcel.readInt();
            else if (type == boolean.class) args[id - 1] = parcel.readInt() != 0;
            else if (type == String.class) args[id - 1] = parcel.readString();
            else if (type == String[].class) args[id - 1] = parcel.createStringArray();
            // Unlike the real creators, nothing checks after the loop that reading ended exactly
            // at the object's end.
            parcel.setDataPosition(next);
        }
        try {
            return (T) ctor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(target(), size);
    }
}

/*
 * Wraps a StringIntMapParcel together with a version number and writes both into an Android Parcel
 * as a numbered-field object: the version as field 1 and the nested map as field 2, between a
 * begin call and a finish call that bracket the object. Reading a parcel back goes through the
 * static CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.B_2;

import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class MapWrapperParcel extends ParcelableBase {

    public static final Parcelable.Creator<MapWrapperParcel> CREATOR;

    public final int version;

    public final StringIntMapParcel map;

    static {
        CREATOR = new B_2(7);
    }

    public MapWrapperParcel(
            int version,
            StringIntMapParcel integerMapParcel) {
        this.version = version;
        map = integerMapParcel;
    }

    public MapWrapperParcel(StringIntMapParcel integerMapParcel) {
        // Defaults the version to 1.
        this(1, integerMapParcel);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be handed to finishObject once every field is written, so
        // that the object is closed off.
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // The nested map writes itself through its own writeToParcel, using the same flags.
        ParcelWriter.writeParcelable(parcel, 2, map, flags, false);
        ParcelWriter.finishObject(header, parcel);
    }
}

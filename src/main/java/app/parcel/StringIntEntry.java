/*
 * Holds one name/code pair with a version and writes it into a Parcel as field 1 (version), field
 * 2 (name) and field 3 (code). StringIntMapParcel builds a list of these to carry its map across a
 * Parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.B_2;

import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class StringIntEntry extends ParcelableBase {

    public static final Parcelable.Creator<StringIntEntry> CREATOR;

    public final int version;

    public final String name;

    public final int code;

    static {
        CREATOR = new B_2(9);
    }

    public StringIntEntry(
            int version,
            String string,
            int code) {
        this.version = version;
        name = string;
        this.code = code;
    }

    /**
     * StringIntMapParcel uses this constructor when it writes itself, so every entry it writes
     * carries version 1.
     */
    public StringIntEntry(
            String string,
            int code) {
        this(1, string, code);
    }

    @Override
    public final void writeToParcel(
            Parcel parcel,
            int flags) {
        int header = ParcelWriter.beginObject(20293, parcel);
        // The int fields, version here and code at field 3, each get an explicit header before the
        // raw int. The string goes through writeString instead.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, name, false);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelWriter.finishObject(header, parcel);
    }
}
